/*
 * Turns the inflated camera control layout into a typed binding. mapBindings walks the view tree
 * into a seven-slot array, and sViewsWithIds places six views that have ids into slots 1 to 6. The
 * private constructor passes only slot 0, the RelativeLayout root, up to the parent. The
 * dirty-flag field drives rebinding: invalidateAll sets bit 0x1 and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set. No values are
 * written into views, so a rebind only resets the flags.
 */
package com.gq.fyi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gq.fyi.R;

public class CameraUiContainerBindingImpl extends CameraUiContainerBinding  {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the array that mapBindings fills. Each slot
        // must be below the count of 7 passed in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_switch_button, 1);
        sViewsWithIds.put(R.id.album_layout, 2);
        sViewsWithIds.put(R.id.camera_capture_button, 3);
        sViewsWithIds.put(R.id.single_word_button, 4);
        sViewsWithIds.put(R.id.taking_layout, 5);
        sViewsWithIds.put(R.id.taking_word_layout, 6);
    }

    public CameraUiContainerBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private CameraUiContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RelativeLayout) bindings[0]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the data binding library can find it from that
        // view later.
        setRootTag(root);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the same lock that invalidateAll takes, so a bit is
            // never set and cleared at the same moment.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
