/*
 * Binds a layout with a LinearLayout root and four views found by id. The public constructor maps
 * five slots once using the id table. The private one passes the root up as linearLayout and casts
 * the RelativeLayout, FrameLayout, UCropView and Button locally. It then clears the root's tag,
 * records the binding on the root and queues a pass, which only resets dirtyFlags.
 */
package com.gq.fyi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gq.fyi.R;
import com.yalantis.ucrop.view.UCropView;

public class ActivityUcropBindingImpl extends ActivityUcropBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray ();
        sViewsWithIds.put( R.id.ucrop_photobox, 1 );
        sViewsWithIds.put( R.id.ucrop_frame, 2 );
        sViewsWithIds.put( R.id.ucrop, 3 );
        sViewsWithIds.put( R.id.test, 4 );
    }
    public long dirtyFlags = -1L;

    public ActivityUcropBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: the root plus the four table entries.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ActivityUcropBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The root in slot 0 doubles as linearLayout, so the field and the root view are the same
        // object.
        super(bindingComponent, view, (LinearLayout) bindings[0]);
        Button button = (Button) bindings[4];
        UCropView cropView = (UCropView) bindings[3];
        FrameLayout frameLayout = (FrameLayout) bindings[2];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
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
