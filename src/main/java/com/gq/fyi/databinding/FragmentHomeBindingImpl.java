/*
 * Binds the home fragment layout, whose only collected view is the NestedScrollView root. No
 * expressions are bound, so the flag set by invalidateAll only makes hasPendingBindings true until
 * executeBindings clears it.
 */
package com.gq.fyi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    public long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@NonNull View root,
        @Nullable DataBindingComponent bindingComponent) {
        // A one-slot array is enough because only the root carries a binding tag; no includes or
        // id lookups are needed.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentHomeBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root once the root's binding tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so clearing the flag is all a pass does.
            mDirtyFlags = 0;
        }
    }
}
