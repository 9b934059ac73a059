/*
 * Finds five views of a root layout by id, passes four of them to ItemTranslate2Binding, and keeps
 * only a dirty flag because nothing is bound to them. invalidateAll in the constructor sets the
 * flag and asks for a rebind, and executeBindings clears it.
 */
package com.gq.fyi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gq.fyi.R;

public class ItemTranslate2BindingImpl extends ItemTranslate2Binding {

    /**
     * tvFrom goes to slot 1, tvTo 2, ivCopy 3, llPlay 4 and ivPlay 5. Slot 0 is the root, so the
     * array has 6 slots, one fewer than ItemTranslate1BindingImpl, which also maps ivClose.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvFrom, 1);
        sViewsWithIds.put(R.id.tvTo, 2);
        sViewsWithIds.put(R.id.ivCopy, 3);
        sViewsWithIds.put(R.id.llPlay, 4);
        sViewsWithIds.put(R.id.ivPlay, 5);
    }

    public ItemTranslate2BindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemTranslate2BindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // sourceIcon is ivCopy (slot 3), targetIcon is ivPlay (slot 5), sourceText is tvFrom (slot
        // 1) and targetText is tvTo (slot 2). These indices differ from ItemTranslate1BindingImpl,
        // so the casts cannot be copied between the two classes.
        super(bindingComponent, root
              , (ImageView) bindings[3], (ImageView) bindings[5]
              , (TextView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        // A pass writes nothing to the views; it only resets the flag so that hasPendingBindings
        // returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
