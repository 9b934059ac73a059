/*
 * Maps eleven views of a root layout to slots by id and hands seven text views to
 * ItemTakingWordEnBinding for direct access. No variables are bound here. invalidateAll sets one
 * dirty bit and requests a rebind, and executeBindings only clears it. setVariable and
 * onFieldChange leave the dirty state as it is.
 */
package com.gq.fyi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gq.fyi.R;

public class ItemTakingWordEnBindingImpl extends ItemTakingWordEnBinding {

    /**
     * Slots 1 to 11 follow the order of the puts below, and slot 0 is the root, which is why 12
     * slots are requested.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.en_text_layout, 1);
        sViewsWithIds.put(R.id.en_taking_text_1, 2);
        sViewsWithIds.put(R.id.en_taking_text_2, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.em_text_layout, 5);
        sViewsWithIds.put(R.id.en_taking_text_3, 6);
        sViewsWithIds.put(R.id.en_taking_text_4, 7);
        sViewsWithIds.put(R.id.progressBar_2, 8);
        sViewsWithIds.put(R.id.en_taking_text_5, 9);
        sViewsWithIds.put(R.id.en_taking_text_6, 10);
        sViewsWithIds.put(R.id.en_taking_text_7, 11);
    }

    public ItemTakingWordEnBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ItemTakingWordEnBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The casts pick slots 2, 3, 6, 7, 9, 10 and 11, which are en_taking_text_1 to
        // en_taking_text_7 in order. An index changed in the table must also change here.
        super(bindingComponent, root
              , (TextView) bindings[2], (TextView) bindings[3]
              , (TextView) bindings[6], (TextView) bindings[7]
              , (TextView) bindings[9], (TextView) bindings[10]
              , (TextView) bindings[11]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock pairs with those in hasPendingBindings and executeBindings, so a flag write on
        // one thread is seen by the others.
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

    /**
     * Nothing is bound to these views, so a pass only marks the binding clean. hasPendingBindings
     * then returns false until the next invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
