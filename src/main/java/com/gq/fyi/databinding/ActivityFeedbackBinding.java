/*
 * Abstract binding for the feedback layout that exposes one non-null EditText, passed in by the
 * subclass from its mapped views.
 */
package com.gq.fyi.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final EditText editText;

    public ActivityFeedbackBinding(Object obj, View root, EditText editText) {
        super(obj, root, 0);
        this.editText = editText;
    }
}
