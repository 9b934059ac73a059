/*
 * Base handle for a layout that exposes no child views or variables, only the root view.
 */
package com.gq.fyi.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemWordTranslate1Binding extends ViewDataBinding {
  public ItemWordTranslate1Binding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
