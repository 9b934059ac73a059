/*
 * Binds the base activity layout: mapBindings fills a ten-slot array from the root and nine views
 * with ids, the root becomes rootLayout, and the binding registers itself on that root. No
 * variables or observable fields exist, so the cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears mDirtyFlags.
 */
package com.common.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.common.frame.R;
import com.common.frame.widget.MediumBoldTextView;
import com.common.frame.widget.StatusBarHeightView;

public class ActivityBaseBindingImpl extends ActivityBaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for
        // the root, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 1);
        sViewsWithIds.put(R.id.layout_container, 2);
        sViewsWithIds.put(R.id.status_view, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.iv_right, 6);
        sViewsWithIds.put(R.id.btn_right, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.layout_title, 9);
    }

    public ActivityBaseBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Length 10 is the root slot plus slots 1 to 9 above; adding an id to sViewsWithIds
        // without raising this count would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            );
        // the other bound views are only type-checked
        ImageView backButton = (ImageView) bindings[5];
        TextView rightButton = (TextView) bindings[7];
        ImageView rightIcon = (ImageView) bindings[6];
        FrameLayout containerLayout = (FrameLayout) bindings[2];
        Group titleGroup = (Group) bindings[9];
        StatusBarHeightView statusView = (StatusBarHeightView) bindings[3];
        MediumBoldTextView titleView = (MediumBoldTextView) bindings[4];
        View backgroundView = (View) bindings[1];
        View lineView = (View) bindings[8];
        // Clearing the root's tag removes the layout marker that mapBindings read and leaves the
        // tag free for other use.
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only dirty bit and stands for a full rebind.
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
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 1; executeBindings resets it to 0.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
