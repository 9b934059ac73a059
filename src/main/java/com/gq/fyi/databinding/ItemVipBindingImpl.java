/*
 * Wires the VIP item layout to a PayBean. The constructor maps the view tree into an 8-slot array,
 * hands the views to the base class and forces a first bind. setPay, directly or through
 * setVariable, stores the bean, marks bit 0x1 and requests a rebind. executeBindings later
 * snapshots and clears mDirtyFlags under the object lock, then pushes the bean's five strings into
 * the text views. Bit 0x2 is set only by invalidateAll, and it also applies fixed styling to
 * attrText and messageText.
 */
package com.gq.fyi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gq.fyi.R;

public class ItemVipBindingImpl extends ItemVipBinding {

    // layout view ids and their index in the bindings array
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 and 7 are found by id rather than by binding tag. Slot 6 later becomes the
        // rootLayout field, while slot 7 is mapped but kept in no field.
        sViewsWithIds.put(R.id.clPrice, 6);
        sViewsWithIds.put(R.id.tvSign, 7);
    }

    public ItemVipBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills an array of 8 views, each placed by its binding tag or by
        // sViewsWithIds. The private constructor then casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 (R.id.clPrice) is what the rootLayout field receives. The actual root is slot 0,
        // which is only used to clear its tag.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.common.frame.widget.MediumBoldTextView) bindings[5]
            , (com.common.frame.widget.NoPaddingTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.attrText.setTag(null);
        this.messageText.setTag(null);
        this.describText.setTag(null);
        this.moneyText.setTag(null);
        this.nameText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value. The first
                // executeBindings therefore sees only 0x2, which still passes the 0x3 text mask,
                // so texts and styling both run once.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change. That includes the
            // all-ones value held before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the same id setPay reports through notifyPropertyChanged. Any other id leaves the
        // binding untouched and returns false.
        if (2 == variableId) {
            setPay((com.gq.fyi.bean.PayBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPay(@Nullable com.gq.fyi.bean.PayBean Pay) {
        // The field is written outside the lock. executeBindings reads mPay only after its own
        // locked section, so a rebind sees the latest bean.
        this.mPay = Pay;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // The rebind is deferred. Several setPay calls before it runs collapse into one
        // executeBindings that uses the last bean stored.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setPay arriving during the bind sets a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gq.fyi.bean.PayBean pay = mPay;
        java.lang.String payMoney = null;
        java.lang.String payAttr = null;
        java.lang.String payDescrib = null;
        java.lang.String payName = null;
        java.lang.String payMessage = null;

        // 0x3 covers both a new bean and a full invalidate. When pay is null, all five strings
        // stay null and the text views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (pay != null) {
                    // read pay.money
                    payMoney = pay.getMoney();
                    // read pay.attr
                    payAttr = pay.getAttr();
                    // read pay.describ
                    payDescrib = pay.getDescrib();
                    // read pay.name
                    payName = pay.getName();
                    // read pay.message
                    payMessage = pay.getMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attrText, payAttr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, payMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.describText, payDescrib);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyText, payMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, payName);
        }
        // Only invalidateAll sets 0x2. For example, flags 0x1 from setPay give 0x1 & 0x2 = 0, so
        // this fixed styling is skipped and only the texts update.
        if ((dirtyFlags & 0x2L) != 0) {
            com.common.frame.base.BindingAdapterKt.createViewBg(this.attrText, "#C18C62", "#DFE2E6", 9);
            com.common.frame.base.BindingAdapterKt.setLineType(this.messageText, 2);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pay
        flag 1 (0x2L): null
    flag mapping end*/
}
