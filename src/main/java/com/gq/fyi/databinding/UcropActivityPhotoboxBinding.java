/*
 * Handle for a photo crop screen layout that keeps a UCropView and the RelativeLayout root as
 * fields. No bindable variable is declared.
 */
package com.gq.fyi.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.yalantis.ucrop.view.UCropView;

public abstract class UcropActivityPhotoboxBinding extends ViewDataBinding {
  @NonNull
  public final UCropView cropView;

  @NonNull
  public final RelativeLayout rootLayout;

  public UcropActivityPhotoboxBinding(Object _bindingComponent, View _root,
      UCropView cropView, RelativeLayout rootLayout) {
    // The trailing 0 means no observed local fields, so no field change ever reaches this binding.
    super(_bindingComponent, _root, 0);
    this.cropView = cropView;
    this.rootLayout = rootLayout;
  }
}
