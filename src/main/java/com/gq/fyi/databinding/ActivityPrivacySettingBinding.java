/*
 * Base binding type that exposes one RecyclerView as recyclerView, assigned once in the
 * constructor; the 0 passed to the parent declares no observed fields.
 */
package com.gq.fyi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPrivacySettingBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public ActivityPrivacySettingBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
