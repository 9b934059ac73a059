/*
 * Exposes a text view and the bindable mText string that ItemPrivacySetBindingImpl writes into it.
 * The 0 given to the base constructor means no observable fields are watched.
 */
package com.gq.fyi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPrivacySetBinding extends ViewDataBinding {
  @Bindable
  public String mText;

  @NonNull
  public final TextView textView;

  public ItemPrivacySetBinding(Object _bindingComponent, View _root, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }
}
