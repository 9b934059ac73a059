/*
 * Binds a layout with a ConstraintLayout root, two ImageViews and a FrameLayout, all found by id.
 * The public constructor maps four slots once. The private one passes the FrameLayout in slot 2 up
 * as layoutAd, casts the ImageViews in slots 1 and 3, clears the root's tag, records the binding
 * on the root and queues a pass. That pass only clears dirtyFlags.
 */
package com.gq.fyi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.gq.fyi.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray ();
        sViewsWithIds.put( R.id.ivLogo, 1 );
        sViewsWithIds.put( R.id.layout_ad, 2 );
        sViewsWithIds.put( R.id.iv_logo_ad, 3 );
    }
    public long dirtyFlags = -1L;

    public ActivitySplashBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 is exposed as layoutAd, unlike the splash-ad layout, which uses slot 1.
        super(bindingComponent, view, (FrameLayout) bindings[2]);
        ImageView imageView = (ImageView) bindings[1];
        ImageView otherImageView = (ImageView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag( view );
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used, so every invalidation sets the same value; the requested pass
            // then clears it.
            dirtyFlags = 1L << 0;
        }
        requestRebind( );
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        return false;
    }

}
