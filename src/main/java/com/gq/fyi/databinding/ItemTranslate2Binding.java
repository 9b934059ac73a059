/*
 * Gives callers direct access to a source and a target image view and a source and a target text
 * view. All four are set once by the constructor from views a subclass finds. Passing 0 to the
 * base class means the binding watches no observable fields.
 */
package com.gq.fyi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTranslate2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView sourceIcon;

  @NonNull
  public final ImageView targetIcon;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView targetText;

  public ItemTranslate2Binding(Object _bindingComponent, View _root, ImageView sourceIcon,
      ImageView targetIcon, TextView sourceText, TextView targetText) {
    super(_bindingComponent, _root, 0);
    this.sourceIcon = sourceIcon;
    this.targetIcon = targetIcon;
    this.sourceText = sourceText;
    this.targetText = targetText;
  }
}
