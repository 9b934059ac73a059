/*
 * Binds the web fragment layout: mapBindings collects a LinearLayout root, a back button, a
 * progress bar, a web view and an error area, and the constructor passes the last three to the
 * parent. With no variables, executeBindings has nothing to set and only clears mDirtyFlags.
 */
package com.common.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.common.frame.R;
import com.common.frame.widget.NestedScrollWebView;

public class FragmentBaseWebBindingImpl extends FragmentBaseWebBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Back button is slot 1, progress bar 2, web view 3 and error area 4; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.web_view, 3);
        sViewsWithIds.put(R.id.error, 4);
    }

    public FragmentBaseWebBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Length 5 matches the root plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentBaseWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent order is error area (slot 4), progress bar (2), web view (3).
        super(bindingComponent, root
            , (RelativeLayout) bindings[4]
            , (ProgressBar) bindings[2]
            , (NestedScrollWebView) bindings[3]
            );
        // the back button is only type-checked
        ImageView backButton = (ImageView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so it can be retrieved from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit before asking for a rebind.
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
     * Starts with every bit set, so a rebind counts as pending until executeBindings runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
