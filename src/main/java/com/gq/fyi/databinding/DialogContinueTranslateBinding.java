/*
 * Holds the continue-translate dialog's one button; the Impl subclass maps it from the layout and
 * does the binding.
 */
package com.gq.fyi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Continue-translate dialog: a single button.
 */
public abstract class DialogContinueTranslateBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnContinue;

  public DialogContinueTranslateBinding(Object _bindingComponent, View _root,
      TextView btnContinue) {
    // No observable fields are watched.
    super(_bindingComponent, _root, 0);
    this.btnContinue = btnContinue;
  }
}
