/*
 * Keeps final references to an English word entry's seven text views, passed in by the
 * constructor, so the entry is filled without id lookups.
 */
package com.gq.fyi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * English word entry: the UK row (word, phEn) and the US row (word, phAm), then means, exchange
 * and example sentences.
 */
public abstract class ItemTakingWordEnBinding extends ViewDataBinding {
  /**
   * The constructor takes the fields in row order: wordText with phoneticEnText, then
   * wordTitleText with phoneticAmText.
   */
  @NonNull
  public final TextView wordText;

  @NonNull
  public final TextView phoneticEnText;

  @NonNull
  public final TextView wordTitleText;

  @NonNull
  public final TextView phoneticAmText;

  @NonNull
  public final TextView meansText;

  @NonNull
  public final TextView exchangeText;

  @NonNull
  public final TextView coreText;

  public ItemTakingWordEnBinding(Object _bindingComponent, View _root, TextView wordText,
      TextView phoneticEnText, TextView wordTitleText, TextView phoneticAmText,
      TextView meansText, TextView exchangeText, TextView coreText) {
    // 0 observable fields are watched, so nothing rebinds on a field change.
    super(_bindingComponent, _root, 0);
    this.wordText = wordText;
    this.phoneticEnText = phoneticEnText;
    this.wordTitleText = wordTitleText;
    this.phoneticAmText = phoneticAmText;
    this.meansText = meansText;
    this.exchangeText = exchangeText;
    this.coreText = coreText;
  }
}
