/*
 * Maps the word-translate dialog into four slots and passes three to the parent. Slot 0, the
 * ConstraintLayout root, is not kept, but its tag is cleared. Rebinding only tracks bit 0x1 of
 * mDirtyFlags and pushes nothing into the views.
 */
package com.gq.fyi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.gq.fyi.R;

public class DialogWordTranslateBindingImpl extends DialogWordTranslateBinding  {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 1 to 3, below the count of 4 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etInput, 1);
        sViewsWithIds.put(R.id.ivTranslation, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
    }

    public DialogWordTranslateBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogWordTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // wordInput gets slot 1 (etInput), clearIcon gets slot 3 (ivClose) and speakIcon gets slot
        // 2 (ivTranslation). Swapping the two ImageView slots would compile but exchange their
        // roles.
        super(bindingComponent, root
            , (EditText) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This lowers the all-ones start value to 0x1 and schedules the pass that clears it.
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        // Nothing is bound, so this pass only clears the flags that hasPendingBindings checks.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
