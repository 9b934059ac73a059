/*
 * Base binding type for a layout that exposes one FrameLayout, splashContainer, which is fixed at
 * construction from the view the subclass passes in.
 */
package com.gq.fyi.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashAdBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout splashContainer;

    /**
     * The 0 means no observed fields. splashContainer must not be null.
     */
    public ActivitySplashAdBinding(Object _bindingComponent, View _root, FrameLayout splashContainer) {
        super(_bindingComponent, _root, 0);
        this.splashContainer = splashContainer;
    }
}
