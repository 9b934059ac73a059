/*
 * Holds the two views of the camera fragment layout that callers reach by name, the root
 * RelativeLayout and the hint TextView, and passes 0 to the base constructor, so no observable
 * fields are declared.
 */
package com.gq.fyi.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class FragmentCameraBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView hintText;

  public FragmentCameraBinding(Object _bindingComponent, View _root, RelativeLayout relativeLayout,
      TextView hintText) {
    super(_bindingComponent, _root, 0);
    this.relativeLayout = relativeLayout;
    this.hintText = hintText;
  }
}
