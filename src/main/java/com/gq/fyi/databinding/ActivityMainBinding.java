/*
 * Keeps final references to the main page's views, passed in by the constructor, so the page
 * reaches each one without id lookups; this binding declares no variable.
 */
package com.gq.fyi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.frame.widget.TextImageView;

import jaygoo.widget.wlv.WaveLineView;

/**
 * Main translate page: language bar, record list, wave and the bottom buttons.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBottomUp;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView ivSwap;

  @NonNull
  public final ImageView ivTopUp;

  @NonNull
  public final ImageView ivWordTranslate;

  /**
   * topBar is a plain View, so only View members are reachable through it.
   */
  @NonNull
  public final View topBar;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * tvFrom and tvTo are TextImageView, so each carries text together with compound drawables.
   */
  @NonNull
  public final TextImageView tvFrom;

  /**
   * Despite its prefix, ivMine is a TextImageView, not an ImageView.
   */
  @NonNull
  public final TextImageView ivMine;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextImageView tvTo;

  @NonNull
  public final View waveIdleView;

  @NonNull
  public final WaveLineView waveLineView;

  public ActivityMainBinding(Object _bindingComponent, View _root, ImageView ivBottomUp,
      ImageView ivClear, ImageView ivCamera, ImageView ivHistory, ImageView ivVoice,
      ImageView ivSwap, ImageView ivTopUp, ImageView ivWordTranslate, View topBar,
      LinearLayout llRight, LinearLayout contentLayout, RecyclerView recyclerView,
      TextImageView tvFrom, TextImageView ivMine, TextView tvTips, TextImageView tvTo,
      View waveIdleView, WaveLineView waveLineView) {
    // The 0 is the count of observable fields this binding watches, unlike the login page's 3, so
    // no field change here triggers a rebind.
    super(_bindingComponent, _root, 0);
    // Each of the 18 view fields is set here once and never changes, as all are final.
    this.ivBottomUp = ivBottomUp;
    this.ivClear = ivClear;
    this.ivCamera = ivCamera;
    this.ivHistory = ivHistory;
    this.ivVoice = ivVoice;
    this.ivSwap = ivSwap;
    this.ivTopUp = ivTopUp;
    this.ivWordTranslate = ivWordTranslate;
    this.topBar = topBar;
    this.llRight = llRight;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.tvFrom = tvFrom;
    this.ivMine = ivMine;
    this.tvTips = tvTips;
    this.tvTo = tvTo;
    this.waveIdleView = waveIdleView;
    this.waveLineView = waveLineView;
  }
}
