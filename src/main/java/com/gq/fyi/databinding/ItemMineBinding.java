package com.gq.fyi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a row with an avatar, a divider and a name, looked up once at inflation.
 */
public abstract class ItemMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView nameText;

  public ItemMineBinding(Object _bindingComponent, View _root, ImageView avatarImage,
      View divider, TextView nameText) {
    // The final 0 means no observable fields are watched by this binding.
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.divider = divider;
    this.nameText = nameText;
  }
}
