/*
 * Abstract binding for an image item that exposes its ImageView as ivImage; the constructor
 * declares no observable fields.
 */
package com.common.frame.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;

    public ItemImageBinding(Object _bindingComponent, View _root
        , ImageView imageView
    ) {
        super(_bindingComponent, _root, 0);
        this.ivImage = imageView;
    }

}
