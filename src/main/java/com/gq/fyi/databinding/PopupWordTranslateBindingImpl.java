/*
 * Binds a popup layout whose root is a RelativeLayout, with three views mapped by id and no data.
 * The constructor builds a 4-slot array, clears the root's tag, attaches itself and schedules a
 * bind. executeBindings only clears mDirtyFlags.
 */
package com.gq.fyi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gq.fyi.R;

public class PopupWordTranslateBindingImpl extends PopupWordTranslateBinding {

    // layout view ids and their index in the bindings array
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.taking_word_name, 1);
        sViewsWithIds.put(R.id.zh_recycler, 2);
        sViewsWithIds.put(R.id.zh_tran_text, 3);
    }

    public PopupWordTranslateBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots: the root at 0 and the ids taking_word_name, zh_recycler and zh_tran_text at
        // 1 to 3. None of the three is kept in a field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PopupWordTranslateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the all-ones initial value and is the only flag this binding uses.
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
        // With no variable field, whatever is passed is dropped for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole bind, leaving hasPendingBindings false.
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
