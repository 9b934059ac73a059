/*
 * Binds a layout with a ConstraintLayout root and three id-mapped views: a FrameLayout, a plain
 * View and an ImageView. The public constructor maps all four slots once and hands the array to
 * the private constructor. That constructor passes the FrameLayout up, clears the root's tag,
 * records the binding on the root and queues a pass. The pass only resets dirtyFlags, so
 * hasPendingBindings turns false once it has run.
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

public class ActivitySplashAdBindingImpl extends ActivitySplashAdBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray ();
        sViewsWithIds.put( R.id.splash_container, 1 );
        sViewsWithIds.put( R.id.view_bottom, 2 );
        sViewsWithIds.put( R.id.iv_logo_ad, 3 );
    }
    public long dirtyFlags = -1L;

    public ActivitySplashAdBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: the root plus the three ids in the table.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ActivitySplashAdBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is exposed as splashContainer; the other slots are only cast locally.
        super(bindingComponent, view, (FrameLayout) bindings[1]);
        ImageView imageView = (ImageView) bindings[3];
        View childView = (View) bindings[2];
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
