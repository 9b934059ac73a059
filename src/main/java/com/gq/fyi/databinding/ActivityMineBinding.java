/*
 * Abstract binding for the mine layout that exposes a single non-null FrameLayout, which a
 * subclass supplies through the constructor.
 */
package com.gq.fyi.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMineBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    public ActivityMineBinding(Object obj, View root, FrameLayout frameLayout) {
        super(obj, root, 0);
        this.frameLayout = frameLayout;
    }
}
