/*
 * Base type for the home fragment layout; it exposes no views and no observable fields.
 */
package com.gq.fyi.databinding;

import android.view.View;

public abstract class FragmentHomeBinding extends androidx.databinding.ViewDataBinding {
  public FragmentHomeBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
