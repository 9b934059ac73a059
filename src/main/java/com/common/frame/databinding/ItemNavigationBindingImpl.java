/*
 * Binds a navigation tab item: mapBindings collects the ConstraintLayout root plus the icon, label
 * and red dot in slots 1 to 3, and the constructor passes those three to the parent. With no bound
 * variables, executeBindings only clears the flag that invalidateAll sets.
 */
package com.common.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.common.frame.R;

public class ItemNavigationBindingImpl extends ItemNavigationBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Icon is slot 1, label 2 and red dot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_tab, 1);
        sViewsWithIds.put(R.id.tv_tab, 2);
        sViewsWithIds.put(R.id.iv_red_dot, 3);
    }

    public ItemNavigationBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Length 4 counts the root and the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go icon (slot 1), red dot (3), label (2), which follows the parent's parameter
        // order rather than the slot order.
        super(root
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , bindingComponent
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding on root so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the lone dirty bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so a rebind is pending from construction on.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
