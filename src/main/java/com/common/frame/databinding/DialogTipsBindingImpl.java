/*
 * Binds the tips dialog layout: mapBindings collects a RelativeLayout root and six views with ids,
 * and four of them (the cancel and open buttons, the close area and the content text) go to the
 * parent binding. No variables are bound, so executeBindings just clears the dirty flag that
 * invalidateAll sets.
 */
package com.common.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.common.frame.R;

public class DialogTipsBindingImpl extends DialogTipsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the ids: close 1, title 2, content 3, button row 4, cancel 5, open
        // 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.ll, 4);
        sViewsWithIds.put(R.id.cancel, 5);
        sViewsWithIds.put(R.id.open, 6);
    }

    public DialogTipsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Length 7 is the root plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent order is cancel (slot 5), close area (1), open (6), content (3), which
        // differs from the slot order.
        super(bindingComponent, root
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        // the other bound views are only type-checked
        LinearLayout buttonLayout = (LinearLayout) bindings[4];
        TextView titleView = (TextView) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single dirty bit covers the whole layout.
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
     * Every bit is set at construction, then invalidateAll narrows the value to 1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
