/*
 * Declares the bindable mLanguage bean whose name the subclass shows. It has no view fields, and
 * the 0 it passes means it watches no observable fields.
 */
package com.gq.fyi.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gq.fyi.bean.LanguageBean;

public abstract class ItemSpeechLanguageBinding extends ViewDataBinding {
  @Bindable
  public LanguageBean mLanguage;

  public ItemSpeechLanguageBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
