/*
 * Abstract binding for a web page layout that exposes an error area, a progress bar and the
 * NestedScrollWebView.
 */
package com.common.frame.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.common.frame.widget.NestedScrollWebView;

public abstract class FragmentBaseWebBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout errorLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final NestedScrollWebView webView;

    /**
     * Each field takes the argument in the same position as its declaration, and zero observable
     * fields are registered.
     */
    public FragmentBaseWebBinding(Object _bindingComponent, View _root
        , RelativeLayout errorLayout, ProgressBar progressBar, NestedScrollWebView webView
    ) {
        super(_bindingComponent, _root, 0);
        this.errorLayout = errorLayout;
        this.progressBar = progressBar;
        this.webView = webView;
    }

}
