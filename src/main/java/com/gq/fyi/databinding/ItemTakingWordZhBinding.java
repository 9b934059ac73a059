/*
 * Keeps the three text views named pronunciation, translation and word so callers can set them
 * directly. The 0 passed to the base constructor means there are no observable fields to watch.
 */
package com.gq.fyi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTakingWordZhBinding extends ViewDataBinding {
  @NonNull
  public final TextView pronunciation;

  @NonNull
  public final TextView translation;

  @NonNull
  public final TextView word;

  public ItemTakingWordZhBinding(Object _bindingComponent, View _root, TextView pronunciation,
      TextView translation, TextView word) {
    super(_bindingComponent, _root, 0);
    this.pronunciation = pronunciation;
    this.translation = translation;
    this.word = word;
  }
}
