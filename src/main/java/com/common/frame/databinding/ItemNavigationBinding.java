/*
 * Abstract binding for a navigation tab item with an icon, a label and a red-dot TextView.
 */
package com.common.frame.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNavigationBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivRedDot;

    @NonNull
    public final ImageView tabIcon;

    @NonNull
    public final TextView tabText;

    /**
     * Takes root first and component last; the red dot arrives as redDotView and is stored in
     * ivRedDot as a TextView.
     */
    public ItemNavigationBinding(View _root, ImageView tabIcon, TextView redDotView, TextView tabText
        , Object _bindingComponent
    ) {
        super(_bindingComponent, _root, 0);
        this.ivRedDot = redDotView;
        this.tabIcon = tabIcon;
        this.tabText = tabText;
    }

}
