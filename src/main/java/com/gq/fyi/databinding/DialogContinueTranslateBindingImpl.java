/*
 * Binds the continue-translate layout: the constructor finds the root and the button in one pass
 * over the view tree through sViewsWithIds, then marks everything dirty and asks for a rebind. The
 * layout has no variables or observed fields, so executeBindings only clears the dirty flags and
 * onFieldChange never reports a change.
 */
package com.gq.fyi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gq.fyi.R;

public class DialogContinueTranslateBindingImpl extends DialogContinueTranslateBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // btnContinue goes to slot 1; slot 0 is the root, which the constructor reads as a
        // LinearLayout.
        sViewsWithIds.put(R.id.btnContinue, 1);
    }

    /**
     * Starts with all bits set; invalidateAll in the constructor then narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public DialogContinueTranslateBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DialogContinueTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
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
        return true;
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
