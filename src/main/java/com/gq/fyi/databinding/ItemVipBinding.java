/*
 * Typed handle for a VIP item layout. It holds five text views and a container as fields, plus a
 * bindable PayBean. The concrete subclass implements setPay and copies the bean's strings into
 * those views.
 */
package com.gq.fyi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.common.frame.widget.MediumBoldTextView;
import com.common.frame.widget.NoPaddingTextView;
import com.gq.fyi.bean.PayBean;

public abstract class ItemVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView attrText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final MediumBoldTextView describText;

  @NonNull
  public final NoPaddingTextView moneyText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Read by getPay. Only the subclass's setPay assigns it, and that call also schedules the text
   * views to refresh from the new bean.
   */
  @Bindable
  public PayBean mPay;

  public ItemVipBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, TextView attrText, TextView messageText,
      MediumBoldTextView describText, NoPaddingTextView moneyText, TextView nameText) {
    // The trailing 0 tells the base class this binding observes no local fields, so onFieldChange
    // never receives a change to handle.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.attrText = attrText;
    this.messageText = messageText;
    this.describText = describText;
    this.moneyText = moneyText;
    this.nameText = nameText;
  }

  public abstract void setPay(@Nullable PayBean pay);

  @Nullable
  public PayBean getPay() {
    return mPay;
  }
}
