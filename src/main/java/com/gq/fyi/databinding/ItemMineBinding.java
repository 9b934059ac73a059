/*
 * Holds a layout's icon image view, the view named line and the title text view so callers can
 * reach them directly. The 0 passed to the base constructor means no observable fields are
 * tracked.
 */
package com.gq.fyi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvTitle;

  public ItemMineBinding(Object _bindingComponent, View _root, ImageView ivIcon,
      View line, TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.ivIcon = ivIcon;
    this.line = line;
    this.tvTitle = tvTitle;
  }
}
