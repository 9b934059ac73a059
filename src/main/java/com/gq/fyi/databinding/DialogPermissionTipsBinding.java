/*
 * Keeps final references to the permission dialog's five text views, passed in by the constructor:
 * two buttons and three lines of text, so the dialog reaches them without id lookups.
 */
package com.gq.fyi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Permission explanation dialog shown before a system permission request.
 */
public abstract class DialogPermissionTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView tvContent;

  /**
   * tvTips and tipText are separate views despite their like names.
   */
  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tipText;

  public DialogPermissionTipsBinding(Object _bindingComponent, View _root, TextView cancelButton,
      TextView confirmButton, TextView tvContent, TextView tvTips, TextView tipText) {
    super(_bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.tvContent = tvContent;
    this.tvTips = tvTips;
    this.tipText = tipText;
  }
}
