/*
 * Base type for a comment list item. It exposes the avatar, content and name views and the
 * bindable VipCommentBean that fills them, and its constructor takes the root first and the
 * binding component last, unlike the other bindings here.
 */
package com.gq.fyi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.gq.fyi.bean.VipCommentBean;

public abstract class ItemCommentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nameText;

  @Bindable
  public VipCommentBean mComment;

  public ItemCommentBinding(View _root, ImageView avatarView, TextView contentText,
      TextView nameText, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.avatarView = avatarView;
    this.contentText = contentText;
    this.nameText = nameText;
  }
}
