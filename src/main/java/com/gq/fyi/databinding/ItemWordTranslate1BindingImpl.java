/*
 * Binds a layout that has seven views with ids but no data expressions. The constructor maps an
 * 8-slot view array, clears the root's tag, registers itself on the root and requests a bind. With
 * no variable to read, executeBindings only resets mDirtyFlags, which makes hasPendingBindings
 * return false from then on.
 */
package com.gq.fyi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gq.fyi.R;

public class ItemWordTranslate1BindingImpl extends ItemWordTranslate1Binding {

    // layout view ids and their index in the bindings array
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivWord, 1);
        sViewsWithIds.put(R.id.tvFrom, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.tvTo, 4);
        sViewsWithIds.put(R.id.ivCopy, 5);
        sViewsWithIds.put(R.id.llPlay, 6);
        sViewsWithIds.put(R.id.ivPlay, 7);
    }

    public ItemWordTranslate1BindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Slots 1 to 7 come from sViewsWithIds, but none is kept in a field, so those views are
        // reached only through the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemWordTranslate1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. Assigning it replaces the all-ones start value.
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
        // There is no variable field, so whatever the id, nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the entire bind. After it, hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
