/*
 * Concrete invite binding that maps ten slots and, on the first pass after an invalidation,
 * applies two styling calls from BindingAdapterKt: one to the image and one to the text view. No
 * variables or fields are observed.
 */
package com.gq.fyi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.frame.base.BindingAdapterKt;
import com.gq.fyi.R;

public class ActivityInviteBindingImpl extends ActivityInviteBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1L;

    public ActivityInviteBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Slots 1 and 2 are absent from viewIdMap (which covers 3 to 9) and are found through the
        // binding tags in the layout, which is why the constructor clears those views' tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    // Views are mapped once and handed over here
    private ActivityInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1],
                (RecyclerView) bindings[8], (TextView) bindings[2]);
        imageView.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 1 is set only by invalidateAll or the initial -1, so these calls run once per
        // invalidation; a rebind with the flag at 0 skips them.
        if ((mDirtyFlags & 1L) != 0L) {
            BindingAdapterKt.setStatusBarMarginTop(imageView, true);
            // The gradient is built from fixed literals, so changing its look means editing these
            // arguments here.
            BindingAdapterKt.createGradientDrawable(textView, 21, "#FF038FFF", null, 0.0F);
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
        viewIdMap.put(R.id.ivInviteTitle, 3);
        viewIdMap.put(R.id.ivInvite, 4);
        viewIdMap.put(R.id.clInviteRecord, 5);
        viewIdMap.put(R.id.tvInviteRecord, 6);
        viewIdMap.put(R.id.tvType, 7);
        viewIdMap.put(R.id.recyclerView, 8);
        viewIdMap.put(R.id.tvInviteRule, 9);
    }
}
