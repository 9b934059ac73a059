/*
 * Base binding type for a layout holding a WebView and a ProgressBar. It exposes a LinearLayout, a
 * RelativeLayout, the ProgressBar and the WebView as final fields. The subclass supplies every
 * view at construction, and the 0 passed up declares no observed fields.
 */
package com.gq.fyi.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebBinding extends ViewDataBinding {


    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webView;

    public ActivityWebBinding(Object _bindingComponent, View _root, LinearLayout linearLayout, RelativeLayout relativeLayout, ProgressBar progressBar, WebView webView) {
        super(_bindingComponent, _root, 0);
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
