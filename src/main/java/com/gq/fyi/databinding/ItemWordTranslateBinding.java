/*
 * Handle for a word entry layout that keeps three text views as fields. It declares no bindable
 * variables, so nothing in the binding fills these views.
 */
package com.gq.fyi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWordTranslateBinding extends ViewDataBinding {
  @NonNull
  public final TextView meaningText;

  @NonNull
  public final TextView phoneticText;

  @NonNull
  public final TextView wordText;

  public ItemWordTranslateBinding(Object _bindingComponent, View _root,
      TextView meaningText, TextView phoneticText, TextView wordText) {
    super(_bindingComponent, _root, 0);
    this.meaningText = meaningText;
    this.phoneticText = phoneticText;
    this.wordText = wordText;
  }
}
