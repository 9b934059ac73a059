/*
 * Wraps the web fragment layout in a binding that only locates views: four are found by id and the
 * LinearLayout root by its binding tag. With no expressions to apply, mDirtyFlags only tracks
 * whether a pass is pending.
 */
package com.gq.fyi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gq.fyi.R;

public class FragmentWebBindingImpl extends FragmentWebBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids map to slots 1 to 4 of the five-slot array; slot 0 is the root.
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.web_view, 3);
        sViewsWithIds.put(R.id.error, 4);
    }

    public FragmentWebBindingImpl(@NonNull
    View root, @Nullable
    androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentWebBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent,
        Object[] bindings) {
        // The toolbar field is filled from slot 4, the view with id error, cast to RelativeLayout;
        // any other view type there fails the cast during construction.
        super(bindingComponent, root, ((android.widget.ImageView) bindings[1])
            ,
            ((android.widget.RelativeLayout) bindings[4])
            ,
            ((android.widget.ProgressBar) bindings[2])
            ,
            ((com.common.frame.widget.NestedScrollWebView) bindings[3])
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag so hasPendingBindings stays true until the first pass.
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
            // A pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
