/*
 * Binds a layout whose root is itself the RecyclerView. The constructor maps one slot, passes it
 * up as recyclerView, records the binding on the root and queues a first pass. Since nothing is
 * bound, executeBindings only clears dirtyFlags, which hasPendingBindings reads.
 */
package com.gq.fyi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityPrivacySettingBindingImpl extends ActivityPrivacySettingBinding  {

    public long dirtyFlags = -1L;

    public ActivityPrivacySettingBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Slot 0 is the root view, so recyclerView and the root are the same object; a root of
        // another type fails this cast.
        super(bindingComponent, view, (RecyclerView) mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.recyclerView.setTag(null);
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
