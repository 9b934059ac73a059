/*
 * Binds a layout without exposing any view fields and passes only the component and root to
 * ViewDataBinding.
 */
package com.gq.fyi.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogTakingWordsBinding extends ViewDataBinding {
    public DialogTakingWordsBinding(Object _bindingComponent, View _root
        ) {
        super(_bindingComponent, _root, 0);
    }

}
