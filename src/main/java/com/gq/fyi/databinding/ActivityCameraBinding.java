/*
 * Abstract data-binding class for a layout whose only exposed view is a non-null FrameLayout,
 * assigned once from the constructor.
 */
package com.gq.fyi.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCameraBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;


    public ActivityCameraBinding(Object obj, View root, FrameLayout frameLayout) {
        super(obj, root, 0);
        this.frameLayout = frameLayout;
    }


}
