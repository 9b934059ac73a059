/*
 * Base type for a short language list item, exposing two TextViews by name, tvKey and codeText,
 * with no bindable variable and no observable fields.
 */
package com.gq.fyi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ItemLanguageShortBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView codeText;

  public ItemLanguageShortBinding(Object _bindingComponent, View _root, TextView tvKey,
      TextView codeText) {
    super(_bindingComponent, _root, 0);
    this.tvKey = tvKey;
    this.codeText = codeText;
  }
}
