/*
 * Abstract binding for a layout whose single exposed view is the FrameLayout container; the
 * constructor declares no observable fields to ViewDataBinding.
 */
package com.common.frame.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBaseWebBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    public ActivityBaseWebBinding(Object _bindingComponent, View _root
        , FrameLayout container
    ) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }

}
