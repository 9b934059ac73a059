/*
 * Base binding type that exposes one RelativeLayout as relativeLayout, fixed in the constructor;
 * the 0 passed up declares no observed fields.
 */
package com.gq.fyi.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CameraUiContainerBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout relativeLayout;

  public CameraUiContainerBinding(Object _bindingComponent, View _root,
      RelativeLayout relativeLayout) {
    super(_bindingComponent, _root, 0);
    this.relativeLayout = relativeLayout;
  }

}
