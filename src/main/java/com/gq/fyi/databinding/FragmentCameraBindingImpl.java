/*
 * Binds the camera fragment layout. It collects the view tree into a twelve-slot array, hands the
 * named views to the base type, and keeps the included camera UI container as a child binding. The
 * only expression applies a status-bar top margin to one inner RelativeLayout, and it runs only
 * after a full invalidation. Invalidation, pending checks, the lifecycle owner and execution are
 * each forwarded to the child binding, so the included layout is rebound in step with this one.
 */
package com.gq.fyi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gq.fyi.R;

public class FragmentCameraBindingImpl extends FragmentCameraBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @Nullable
    public final com.gq.fyi.databinding.CameraUiContainerBinding mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    public long mDirtyFlags = -1L;

    static {
        // Slot 0, the root, contains one include; mapBindings stores its child binding in slot 2
        // of the twelve-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[]{"camera_ui_container"},
            new int[]{2},
            new int[]{R.layout.camera_ui_container});
        // Views found by id rather than by binding tag land in slots 3 to 11; slot 10,
        // camera_tips_text, becomes hintText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 3);
        sViewsWithIds.put(R.id.picture_translation_button_1, 4);
        sViewsWithIds.put(R.id.bottom_layout, 5);
        sViewsWithIds.put(R.id.open_lighting, 6);
        sViewsWithIds.put(R.id.left_right_replacement, 7);
        sViewsWithIds.put(R.id.picture_translation_button_2, 8);
        sViewsWithIds.put(R.id.result_layout, 9);
        sViewsWithIds.put(R.id.camera_tips_text, 10);
        sViewsWithIds.put(R.id.view_finder, 11);
    }

    public FragmentCameraBindingImpl(@NonNull
    View root, @Nullable
    androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentCameraBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent,
        Object[] bindings) {
        super(bindingComponent, root, ((android.widget.RelativeLayout) bindings[0])
            ,
            ((android.widget.TextView) bindings[10])
            );
        this.mboundView0 = (com.gq.fyi.databinding.CameraUiContainerBinding) bindings[2];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clears the binding tags that mapBindings read, now that the views are held in fields.
        this.mboundView1.setTag(null);
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies the margin.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses, and it stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so nothing is stored and true is returned for any id.
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change made during execution sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.common.frame.base.BindingAdapterKt.setStatusBarMarginTop(this.mboundView1, true);
        }
        // Runs the child binding's pending work after this one's own.
        executeBindingsOn(mboundView0);
    }
}
