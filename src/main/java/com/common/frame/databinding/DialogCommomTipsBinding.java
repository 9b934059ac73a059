/*
 * Abstract binding for the tips dialog layout. It holds the close icon, the two buttons and the
 * title and content texts as final fields, filled from the views the Impl finds in the layout.
 */
package com.common.frame.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Tips dialog binding; the root comes first and the binding component last, as the Impl passes
 * them.
 */
public abstract class DialogCommomTipsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView btnLeft;

    @NonNull
    public final TextView btnRight;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    public DialogCommomTipsBinding(View _root, ImageView ivClose, TextView btnLeft, TextView btnRight
        , TextView tvContent, TextView tvTitle, Object _bindingComponent
    ) {
        // The 0 is the number of observable fields this binding tracks; this layout tracks none.
        super(_bindingComponent, _root, 0);
        this.ivClose = ivClose;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

}
