/*
 * Keeps the speech-language dialog's root layout and its RecyclerView in final fields that the
 * constructor sets once.
 */
package com.gq.fyi.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogSpeechLanguageBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView languageList;
    /**
     * The root layout comes before the list, and both are stored as given.
     */
    public DialogSpeechLanguageBinding(Object _bindingComponent, View _root
        , RelativeLayout rootLayout, RecyclerView languageList
        ) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.languageList = languageList;
    }

}
