/*
 * Base binding type for a layout that exposes one FrameLayout, layoutAd, which is assigned once by
 * the constructor from the view the subclass looks up.
 */
package com.gq.fyi.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout layoutAd;

    /**
     * The 0 means no observed fields. layoutAd must not be null.
     */
    public ActivitySplashBinding(Object _bindingComponent, View _root, FrameLayout layoutAd) {
        super(_bindingComponent, _root, 0);
        this.layoutAd = layoutAd;
    }
}
