/*
 * Binds a layout whose root is a FrameLayout and which stores no variables. The constructor maps
 * the single view slot and hands it to the parent as frameLayout, then queues a first pass. After
 * that, the dirtyFlags bits only move between set and cleared, because executeBindings has nothing
 * to write.
 */
package com.gq.fyi.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityMineBindingImpl extends ActivityMineBinding  {

    /**
     * Starts at -1L, so every bit is set and the binding counts as pending until invalidateAll
     * narrows the value to bit 0.
     */
    public long dirtyFlags = -1L;

    public ActivityMineBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // With one slot and no id table, slot 0 holds the root view itself, so the root becomes
        // frameLayout and must be a FrameLayout for the cast to pass.
        super(bindingComponent, view, (FrameLayout) mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.frameLayout.setTag(null);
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
