/*
 * Base binding type for a layout with a RecyclerView, held in recyclerView for the life of the
 * binding; the 0 passed up declares no observed fields.
 */
package com.gq.fyi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityRecordBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public ActivityRecordBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
