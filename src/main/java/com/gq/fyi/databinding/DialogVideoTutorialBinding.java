/*
 * Keeps the video tutorial dialog's ImageView, its ConstraintLayout and a SurfaceView in final
 * fields that the constructor sets once.
 */
package com.gq.fyi.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogVideoTutorialBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final SurfaceView videoSurface;
    /**
     * The views are taken by position in the order coverImage, container, videoSurface.
     */
    public DialogVideoTutorialBinding(Object _bindingComponent, View _root
        , ImageView coverImage, ConstraintLayout container, SurfaceView videoSurface
        ) {
        super(_bindingComponent, _root, 0);
        this.coverImage = coverImage;
        this.container = container;
        this.videoSurface = videoSurface;
    }

}
