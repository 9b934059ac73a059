/*
 * Builds an ItemMineBinding from an inflated root by locating its views through an id-to-slot
 * table, then drives a binding cycle with no variables. Construction maps the views, passes three
 * of them to the parent, tags the root and marks the binding dirty. executeBindings later only
 * resets that dirty state and touches no view.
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

public class ItemMineBindingImpl extends ItemMineBinding {

    /**
     * ivIcon goes to slot 1, tv_title to 2, line to 3 and space to 4. With slot 0 for the root
     * layout, that gives the 5 slots requested below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.space, 4);
    }

    public ItemMineBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemMineBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Argument order differs from slot order: ivIcon comes from slot 1, line from slot 3 and
        // tvTitle from slot 2. Each cast must match the table above, or construction throws
        // ClassCastException.
        super(bindingComponent, root, (ImageView) bindings[1], (View) bindings[3], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // 0x1 is the only dirty bit here because no variables exist; it stays set until
        // executeBindings clears it.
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
