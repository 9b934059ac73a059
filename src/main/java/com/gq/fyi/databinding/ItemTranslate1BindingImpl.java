/*
 * Finds six views of a root layout by id and passes four of them to ItemTranslate1Binding. There
 * is no data to bind, so the binding cycle only sets and clears one dirty bit. The constructor
 * tags the root with this binding and calls invalidateAll, which leaves a pass pending until
 * executeBindings runs.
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

public class ItemTranslate1BindingImpl extends ItemTranslate1Binding {

    /**
     * tvFrom goes to slot 1, ivClose 2, tvTo 3, ivCopy 4, llPlay 5 and ivPlay 6. The root is in
     * slot 0, hence the 7 slots requested below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvFrom, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.tvTo, 3);
        sViewsWithIds.put(R.id.ivCopy, 4);
        sViewsWithIds.put(R.id.llPlay, 5);
        sViewsWithIds.put(R.id.ivPlay, 6);
    }

    public ItemTranslate1BindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemTranslate1BindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // sourceIcon is ivCopy (slot 4), targetIcon is ivPlay (slot 6), sourceText is tvFrom (slot
        // 1) and targetText is tvTo (slot 3). Field names and view ids differ, so match them by
        // slot when changing either.
        super(bindingComponent, root
              , (ImageView) bindings[4], (ImageView) bindings[6]
              , (TextView) bindings[1], (TextView) bindings[3]
              );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit, and hasPendingBindings tests for any nonzero value.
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
