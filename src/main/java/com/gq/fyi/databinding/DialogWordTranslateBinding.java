/*
 * Keeps the word-translate dialog's EditText and two ImageViews in final fields that the
 * constructor sets once.
 */
package com.gq.fyi.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogWordTranslateBinding extends ViewDataBinding {
    @NonNull
    public final EditText wordInput;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final ImageView speakIcon;
    /**
     * The views are taken by position in the order wordInput, clearIcon, speakIcon.
     */
    public DialogWordTranslateBinding(Object _bindingComponent, View _root
        , EditText wordInput, ImageView clearIcon, ImageView speakIcon
        ) {
        super(_bindingComponent, _root, 0);
        this.wordInput = wordInput;
        this.clearIcon = clearIcon;
        this.speakIcon = speakIcon;
    }

}
