/*
 * Base type for the web fragment layout. It exposes the back icon, toolbar, progress bar and
 * NestedScrollWebView by name for code that drives them; the layout binds no expressions and
 * declares no observable fields.
 */
package com.gq.fyi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.common.frame.widget.NestedScrollWebView;

public abstract class FragmentWebBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollWebView webView;

  public FragmentWebBinding(Object _bindingComponent, View _root, ImageView backIcon,
      RelativeLayout toolbar, ProgressBar progressBar, NestedScrollWebView webView) {
    super(_bindingComponent, _root, 0);
    this.backIcon = backIcon;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.webView = webView;
  }
}
