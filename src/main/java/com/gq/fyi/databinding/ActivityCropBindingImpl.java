/*
 * Concrete crop-screen binding that resolves ten view slots from the inflated root through a
 * static id-to-slot table and hands the typed views to ActivityCropBinding. It has no bindable
 * variables, so each rebind only clears the dirty flag.
 */
package com.gq.fyi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gq.fyi.R;
import com.yalantis.ucrop.view.UCropView;

public class ActivityCropBindingImpl extends ActivityCropBinding  {

    /**
     * Maps layout view ids to indexes in the array that mapBindings returns; slot 0 is not in the
     * table and is cast as the root RelativeLayout.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1L;

    public ActivityCropBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count of 10 must exceed the highest slot in viewIdMap (9), or the array would be too
        // short for the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    // Views are mapped once and handed over here
    private ActivityCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow viewIdMap: for example, back comes from slot 9 (back_image), cropView from
        // slot 1 and rootLayout from slot 0.
        super(bindingComponent, root, (ImageView) bindings[9],
                (UCropView) bindings[1], (LinearLayout) bindings[4],
                (ImageView) bindings[8], (TextView) bindings[3],
                (LinearLayout) bindings[2], (LinearLayout) bindings[5],
                (RelativeLayout) bindings[0]);
        rootLayout.setTag(null);
        setRootTag(root);
        // The flag starts set, so hasPendingBindings reports true until the first executeBindings
        // clears it to 0.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int propId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cropView, 1);
        viewIdMap.put(R.id.reselect_image_layout, 2);
        viewIdMap.put(R.id.lock_crop_layout, 3);
        viewIdMap.put(R.id.determine_image_layout, 4);
        viewIdMap.put(R.id.taking_layout_lang, 5);
        viewIdMap.put(R.id.taking_word_lang_1, 6);
        viewIdMap.put(R.id.taking_word_lang_2, 7);
        viewIdMap.put(R.id.ivResult, 8);
        viewIdMap.put(R.id.back_image, 9);
    }
}
