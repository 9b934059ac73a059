/*
 * Keeps final references to one history row's views, passed in by the constructor, so a row's
 * views are reached without id lookups.
 */
package com.gq.fyi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One history row: time, source and translated text, copy and play icons.
 */
public abstract class ItemRecordBinding extends ViewDataBinding {
  /**
   * The copy and play controls are ImageViews, held inside iconLayout's LinearLayout type.
   */
  @NonNull
  public final ImageView copyView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final TextView fromTextView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView toTextView;

  public ItemRecordBinding(Object _bindingComponent, View _root, ImageView copyView,
      ImageView ivPlay, LinearLayout iconLayout, TextView fromTextView, TextView timeText,
      TextView toTextView) {
    // 0 observable fields are watched.
    super(_bindingComponent, _root, 0);
    this.copyView = copyView;
    this.ivPlay = ivPlay;
    this.iconLayout = iconLayout;
    this.fromTextView = fromTextView;
    this.timeText = timeText;
    this.toTextView = toTextView;
  }
}
