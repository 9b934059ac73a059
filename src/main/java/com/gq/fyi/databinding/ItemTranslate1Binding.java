/*
 * Holds two image views and two text views, a source and a target of each, for direct access from
 * callers. All four are assigned once, in the constructor, from views a subclass looks up. The 0
 * passed to the base class means no observable fields are tracked.
 */
package com.gq.fyi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTranslate1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView sourceIcon;

  @NonNull
  public final ImageView targetIcon;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView targetText;

  public ItemTranslate1Binding(Object _bindingComponent, View _root, ImageView sourceIcon,
      ImageView targetIcon, TextView sourceText, TextView targetText) {
    super(_bindingComponent, _root, 0);
    this.sourceIcon = sourceIcon;
    this.targetIcon = targetIcon;
    this.sourceText = sourceText;
    this.targetText = targetText;
  }
}
