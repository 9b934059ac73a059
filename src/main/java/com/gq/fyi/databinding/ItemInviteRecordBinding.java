/*
 * Base type for an invite record list item; it exposes no views by name and holds the bindable
 * InviteRecordBean.
 */
package com.gq.fyi.databinding;

import android.view.View;

import androidx.databinding.Bindable;

import com.gq.fyi.bean.InviteRecordBean;

public abstract class ItemInviteRecordBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  public InviteRecordBean mInviteRecord;

  public ItemInviteRecordBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
