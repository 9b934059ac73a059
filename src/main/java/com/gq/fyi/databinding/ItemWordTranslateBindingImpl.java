/*
 * Binds a word entry layout that holds a LinearLayout root and three text views. The constructor
 * maps a 6-slot array and passes slots 2, 3 and 5 up as text view fields. It then clears the
 * root's tag, attaches itself to the root and requests a bind. executeBindings only resets
 * mDirtyFlags.
 */
package com.gq.fyi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gq.fyi.R;

public class ItemWordTranslateBindingImpl extends ItemWordTranslateBinding {

    // layout view ids and their index in the bindings array
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.zh_layout_lin, 1);
        sViewsWithIds.put(R.id.zh_text_1, 2);
        sViewsWithIds.put(R.id.zh_text_2, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.zh_text_3, 5);
    }

    public ItemWordTranslateBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Six slots: the root at 0 and the five ids in sViewsWithIds at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemWordTranslateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3 and 5 (ids zh_text_1, zh_text_2, zh_text_3) become meaningText, phoneticText
        // and wordText in that order. Slots 1 and 4 are not kept.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the all-ones start value, marking one pending bind.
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
        // Resetting the flags is all the bind does. The three text views keep whatever text they
        // already show.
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
