/*
 * Binds a popup layout holding a ConstraintLayout root and an image view. The constructor maps a
 * 3-slot array, passes the root and slot 2 up as fields, clears the root's tag, attaches itself
 * and schedules a bind. There is no variable, so executeBindings only resets mDirtyFlags.
 */
package com.gq.fyi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gq.fyi.R;

/**
 * Slot 2 becomes closeButton and slot 0 the root; slot 1 is mapped but not kept.
 */
public class PopupBubbleBindingImpl extends PopupBubbleBinding {

    // layout view ids and their index in the bindings array
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTips, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
    }

    public PopupBubbleBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Three slots: the root at 0, R.id.tvTips at 1 and R.id.ivClose at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private PopupBubbleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        // rootLayout is slot 0, the root itself, so clearing its tag clears the root's tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The lone flag 0x1 replaces the all-ones start value, leaving one bind pending.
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
        // No variable field exists, so the argument is discarded for any id.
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
            // Zeroing the flags is the full bind, and after it no bind is pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
