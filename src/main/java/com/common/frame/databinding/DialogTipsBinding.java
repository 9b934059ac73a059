/*
 * Abstract binding for a tips dialog that holds its cancel and open buttons, a close area and the
 * content text.
 */
package com.common.frame.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTipsBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancel;

    @NonNull
    public final RelativeLayout closeLayout;

    @NonNull
    public final TextView openView;

    @NonNull
    public final TextView tvContent;

    /**
     * Assigns cancelView to cancel, contentView to tvContent and the other two views to their
     * same-named fields; zero observable fields are declared.
     */
    public DialogTipsBinding(Object _bindingComponent, View _root
        , TextView cancelView, RelativeLayout closeLayout, TextView openView, TextView contentView
    ) {
        super(_bindingComponent, _root, 0);
        this.cancel = cancelView;
        this.closeLayout = closeLayout;
        this.openView = openView;
        this.tvContent = contentView;
    }

}
