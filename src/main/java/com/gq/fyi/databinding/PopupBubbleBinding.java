/*
 * Handle for a popup layout that keeps its ConstraintLayout root and an image view as fields. The
 * constructor argument order differs from the assignment order.
 */
package com.gq.fyi.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PopupBubbleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  public PopupBubbleBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageView closeButton) {
    // The trailing 0 tells the base class there are no observed local fields.
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.rootLayout = rootLayout;
  }
}
