/*
 * Links the views of an inflated row layout to its ItemLanguageShortBinding fields and runs a
 * binding cycle that has no data to apply. The constructor locates the views by id, hands two text
 * views to the parent, then marks the binding dirty. executeBindings only clears that mark, so
 * hasPendingBindings reports true until the first pass runs.
 */
package com.gq.fyi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gq.fyi.R;

public class ItemLanguageShortBindingImpl extends ItemLanguageShortBinding {

    /**
     * Maps each view id to its slot in the bindings array: tv_key to 1, sele_lang_layout to 2 and
     * tv_name to 3. Slot 0 holds the root layout, which is why 4 slots are requested below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding already counts as pending before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_key, 1);
        sViewsWithIds.put(R.id.sele_lang_layout, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
    }

    public ItemLanguageShortBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemLanguageShortBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 1 and 3 become the parent's fields, so changing an index in sViewsWithIds means
        // changing the matching cast here.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock pairs with the ones in hasPendingBindings and executeBindings, so a flag
        // written on one thread is seen by the others.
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
