/*
 * Keeps final references to the subscription dialog's views, passed in by the constructor: a close
 * image, the subscribe button and five text views.
 */
package com.gq.fyi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Subscription dialog: trial dates, price and the subscribe button.
 */
public abstract class DialogSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * btnSubscribe is a TextView, not a Button.
   */
  @NonNull
  public final TextView btnSubscribe;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvTrial;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTips3;

  public DialogSubscribeBinding(Object _bindingComponent, View _root, ImageView ivClose,
      TextView btnSubscribe, TextView tvCurrentDate, TextView tvExpireDate, TextView tvTrial,
      TextView tvPrice, TextView tvTips3) {
    // 0 observable fields, so no field change triggers a rebind.
    super(_bindingComponent, _root, 0);
    this.ivClose = ivClose;
    this.btnSubscribe = btnSubscribe;
    this.tvCurrentDate = tvCurrentDate;
    this.tvExpireDate = tvExpireDate;
    this.tvTrial = tvTrial;
    this.tvPrice = tvPrice;
    this.tvTips3 = tvTips3;
  }
}
