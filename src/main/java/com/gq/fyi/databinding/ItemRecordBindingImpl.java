/*
 * Looks up six views of a root layout by id, passes them to ItemRecordBinding, and runs a binding
 * cycle with no variables to apply. invalidateAll sets the single dirty bit and requests a rebind.
 * executeBindings clears that bit without writing to any view, so hasPendingBindings turns false
 * after the first pass.
 */
package com.gq.fyi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gq.fyi.R;

public class ItemRecordBindingImpl extends ItemRecordBinding {

    /**
     * tvTime goes to slot 1, tvFrom 2, tvTo 3, ivCopy 4, llPlay 5 and ivPlay 6. Slot 0 is the
     * root, which gives the 7 slots requested below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTime, 1);
        sViewsWithIds.put(R.id.tvFrom, 2);
        sViewsWithIds.put(R.id.tvTo, 3);
        sViewsWithIds.put(R.id.ivCopy, 4);
        sViewsWithIds.put(R.id.llPlay, 5);
        sViewsWithIds.put(R.id.ivPlay, 6);
    }

    public ItemRecordBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemRecordBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The parent takes the views in its own parameter order, from slots 4, 6, 5, 2, 1 and 3.
        // Reordering the table above means redoing these casts, and a cast that does not match a
        // view's class throws ClassCastException during construction.
        super(bindingComponent, root
              , (ImageView) bindings[4], (ImageView) bindings[6]
              , (LinearLayout) bindings[5], (TextView) bindings[2]
              , (TextView) bindings[1], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so it can be fetched from that view later.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
