/*
 * Wires the new-user dialog. mapBindings fills six slots: four come from sViewsWithIds (slots 2 to
 * 5), and slot 1 has no id entry. Four of these views go to the parent. executeBindings does real
 * work here: when bit 0x1 is set, it passes secondaryText and true to
 * BindingAdapterKt.setYouSheHeiText. invalidateAll sets that bit and requests a rebind, so the
 * call runs once after construction and again after each later invalidateAll.
 */
package com.gq.fyi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.common.frame.base.BindingAdapterKt;
import com.gq.fyi.R;

public class DialogNewUserBindingImpl extends DialogNewUserBinding  {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is used by the constructor but has no entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvButton1, 2);
        sViewsWithIds.put(R.id.tvButton2, 3);
        sViewsWithIds.put(R.id.tvTips2, 4);
        sViewsWithIds.put(R.id.ivClose, 5);
    }

    public DialogNewUserBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogNewUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives these in order: iconView from slot 5 (ivClose), primaryText from
        // slot 3 (tvButton2), secondaryText from slot 1 and tertiaryText from slot 4 (tvTips2).
        super(root
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , bindingComponent
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // secondaryText is the view that executeBindings writes to. Its tag is cleared after
        // mapping, as the root's tag is.
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        // The flags are copied and reset under the lock. If invalidateAll runs after this point,
        // it sets the bit again and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction dirtyFlags is 0x1, so the call runs. A second
        // executeBindings with no invalidateAll in between reads 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapterKt.setYouSheHeiText(this.secondaryText, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
