/*
 * Base binding type that exposes no views; the 0 passed up declares no observed local fields.
 */
package com.gq.fyi.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityOauthBinding extends ViewDataBinding {



    public ActivityOauthBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
