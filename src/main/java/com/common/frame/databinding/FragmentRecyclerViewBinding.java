package com.common.frame.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout holding one list; it exposes no views.
 */
public abstract class FragmentRecyclerViewBinding extends ViewDataBinding {

    public FragmentRecyclerViewBinding(Object _bindingComponent, View _root) {
        // The 0 is the local field count: this layout observes no observable fields.
        super(_bindingComponent, _root, 0);
    }

}
