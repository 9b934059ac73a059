/*
 * Maps the video tutorial dialog into four slots and passes three to the parent. container is slot
 * 0, the root, so its tag is cleared through that field. Slot 1 (tvTitle) is located but not kept.
 * Rebinding only sets and clears bit 0x1.
 */
package com.gq.fyi.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.gq.fyi.R;

public class DialogVideoTutorialBindingImpl extends DialogVideoTutorialBinding  {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so these ids fill slots 1 to 3, below the count of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.videoView, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
    }

    public DialogVideoTutorialBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogVideoTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // coverImage gets slot 3 (btn_close), container gets slot 0 and videoSurface gets slot 2
        // (videoView). The names follow the parent's fields, not the ids.
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (SurfaceView) bindings[2]
            );
        this.container.setTag(null);
        setRootTag(root);
        // The field starts with every bit set. This sets it to 0x1 and requests the pass that
        // clears it.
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
        // No view values are written, so the pass just resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
