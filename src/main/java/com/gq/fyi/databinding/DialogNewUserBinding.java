/*
 * Holds four views of the new-user dialog in final fields that the constructor sets once, and
 * passes the binding component and root to ViewDataBinding.
 */
package com.gq.fyi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNewUserBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView tertiaryText;
    /**
     * Unlike the other bindings here, this constructor takes the root first and the binding
     * component last, and callers must follow that order.
     */
    public DialogNewUserBinding(View _root
        , ImageView iconView, TextView primaryText, TextView secondaryText, TextView tertiaryText
        , Object _bindingComponent
        ) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

}
