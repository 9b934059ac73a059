/*
 * Declares the bindable mLanguage bean whose name ItemTransverseBindingImpl displays. It has no
 * view fields, and the 0 passed up means no observable fields are watched.
 */
package com.gq.fyi.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gq.fyi.bean.LanguageBean;

public abstract class ItemTransverseBinding extends ViewDataBinding {
  @Bindable
  public LanguageBean mLanguage;

  public ItemTransverseBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
