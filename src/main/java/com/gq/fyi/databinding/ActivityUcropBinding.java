/*
 * Base binding type for a layout that exposes a LinearLayout as linearLayout, set in the
 * constructor; the 0 passed up declares no observed fields.
 */
package com.gq.fyi.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUcropBinding extends ViewDataBinding {


    @NonNull
    public final LinearLayout linearLayout;

    public ActivityUcropBinding(Object _bindingComponent, View _root, LinearLayout linearLayout) {
        super(_bindingComponent, _root, 0);
        this.linearLayout = linearLayout;
    }
}
