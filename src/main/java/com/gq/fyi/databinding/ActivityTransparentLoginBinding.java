/*
 * Base binding type with no exposed views; only the component and the root reach the parent, with
 * no observed fields.
 */
package com.gq.fyi.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityTransparentLoginBinding extends ViewDataBinding {



    public ActivityTransparentLoginBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
