/*
 * Maps the taking-words dialog into four slots. Three id-mapped views (taking_word_name,
 * zh_recycler, zh_tran_text) fill slots 1 to 3, but none of them is kept, because the parent takes
 * no views. Only the root's tag is cleared. Rebinding only manages bit 0x1 of mDirtyFlags.
 */
package com.gq.fyi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gq.fyi.R;

public class DialogTakingWordsBindingImpl extends DialogTakingWordsBinding  {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 stay below the count of 4 passed to mapBindings.
        sViewsWithIds.put(R.id.taking_word_name, 1);
        sViewsWithIds.put(R.id.zh_recycler, 2);
        sViewsWithIds.put(R.id.zh_tran_text, 3);
    }

    public DialogTakingWordsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogTakingWordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes no views, so everything mapBindings found except the root is left
        // unused.
        super(bindingComponent, root);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This turns the all-ones start value into 0x1 and schedules a pass to clear it.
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
        // Nothing is bound, so this pass only ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
