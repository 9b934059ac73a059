/*
 * Keeps the language dialog's two RecyclerViews, the SideBarLayout and the title TextView in final
 * fields that the constructor sets once, and passes the binding component and root to
 * ViewDataBinding.
 */
package com.gq.fyi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gq.fyi.widget.sidebar.SideBarLayout;

public abstract class DialogSelectLanguageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView primaryList;
    @NonNull
    public final RecyclerView secondaryList;
    @NonNull
    public final SideBarLayout sideBar;
    @NonNull
    public final TextView titleText;
    /**
     * The views are taken by position in the order primaryList, secondaryList, sideBar, titleText,
     * and each one is stored unchanged.
     */
    public DialogSelectLanguageBinding(Object _bindingComponent, View _root
        , RecyclerView primaryList, RecyclerView secondaryList, SideBarLayout sideBar, TextView titleText
        ) {
        super(_bindingComponent, _root, 0);
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.sideBar = sideBar;
        this.titleText = titleText;
    }

}
