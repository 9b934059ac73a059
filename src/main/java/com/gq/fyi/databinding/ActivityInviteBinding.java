/*
 * Abstract binding for the invite layout that exposes an ImageView, a RecyclerView and a TextView
 * as non-null final fields set from the constructor. ActivityInviteBindingImpl supplies them from
 * its mapped slots.
 */
package com.gq.fyi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityInviteBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView;

    public ActivityInviteBinding(Object obj, View root, ImageView imageView, RecyclerView recyclerView, TextView textView) {
        super(obj, root, 0);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
