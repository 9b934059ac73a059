/*
 * Keeps final references to the membership page's views, taken in the constructor, so the page
 * reaches them without id lookups; it declares no bound variable.
 */
package com.gq.fyi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Membership page: plans, pay type, countdown, agreement and comments.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPay;

  /**
   * llCountDown is a LinearLayout; the countdown's day, hour, minute and second are separate text
   * fields below, so each unit is set on its own.
   */
  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivAgree is an ImageView, which has no checked state of its own, unlike the login page's
   * CheckBox.
   */
  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final LinearLayout llAliPay;

  /**
   * btnPay is a LinearLayout, not a Button, so only View and LinearLayout members apply to it.
   */
  @NonNull
  public final LinearLayout btnPay;

  @NonNull
  public final LinearLayout llWechatPay;

  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvPayAgree;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvUse;

  public ActivityVipBinding(Object _bindingComponent, View _root, ConstraintLayout clPay,
      LinearLayout llCountDown, ImageView ivBack, ImageView ivAgree, LinearLayout llAliPay,
      LinearLayout btnPay, LinearLayout llWechatPay, RecyclerView rvVip, RecyclerView rvComment,
      TextView tvTotal, TextView tvDay, TextView tvCountDown, TextView tvHour, TextView tvMinute,
      TextView tvPayAgree, TextView tvSecond, TextView tvUse) {
    // 0 observable fields: nothing here is re-bound when a field changes.
    super(_bindingComponent, _root, 0);
    // Each of the 17 final view fields is assigned once here.
    this.clPay = clPay;
    this.llCountDown = llCountDown;
    this.ivBack = ivBack;
    this.ivAgree = ivAgree;
    this.llAliPay = llAliPay;
    this.btnPay = btnPay;
    this.llWechatPay = llWechatPay;
    this.rvVip = rvVip;
    this.rvComment = rvComment;
    this.tvTotal = tvTotal;
    this.tvDay = tvDay;
    this.tvCountDown = tvCountDown;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvPayAgree = tvPayAgree;
    this.tvSecond = tvSecond;
    this.tvUse = tvUse;
  }
}
