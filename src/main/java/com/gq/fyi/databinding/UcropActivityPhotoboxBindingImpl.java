/*
 * Binds a crop screen layout whose RelativeLayout root contains a UCropView and seven other views
 * with ids. The constructor maps a 9-slot array and passes slot 1 up as cropView and slot 0 as
 * rootLayout. It then clears the root's tag, attaches itself to the root and schedules a bind.
 * executeBindings has no expressions to evaluate and only resets mDirtyFlags.
 */
package com.gq.fyi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gq.fyi.R;

public class UcropActivityPhotoboxBindingImpl extends UcropActivityPhotoboxBinding {

    // layout view ids and their index in the bindings array
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cropView, 1);
        sViewsWithIds.put(R.id.back_image, 2);
        sViewsWithIds.put(R.id.reselect_image_layout, 3);
        sViewsWithIds.put(R.id.lock_crop_layout, 4);
        sViewsWithIds.put(R.id.determine_image_layout, 5);
        sViewsWithIds.put(R.id.taking_layout_lang, 6);
        sViewsWithIds.put(R.id.taking_word_lang_1, 7);
        sViewsWithIds.put(R.id.taking_word_lang_2, 8);
    }

    public UcropActivityPhotoboxBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Nine slots: the root at 0 and the eight ids in sViewsWithIds at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private UcropActivityPhotoboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 1 (R.id.cropView) and slot 0 are kept. Slots 2 to 8 are mapped but stored in
        // no field.
        super(bindingComponent, root
            , (com.yalantis.ucrop.view.UCropView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // rootLayout is the root view, so this clears the root's own tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The only flag, 0x1, overwrites the all-ones start value.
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
        // No variable field exists, so the argument is dropped for any id.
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
            // The bind consists only of zeroing the flags. The crop view and other children are
            // not touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
