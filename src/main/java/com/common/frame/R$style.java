/*
 * Assigns an int id to each style; names with an uppercase first letter, such as
 * NoTitleTranslucentTheme, get lower ids than bottomSheetStyleWrapper and dialog_style.
 */
package com.common.frame;

public final class R$style {
  public static final int BaseCustomDialog = 2131951900;

  public static final int BottomAnimation = 2131951901;

  public static final int BottomSheetDialog = 2131951902;

  public static final int DialogFullScreen = 2131951909;

  public static final int NoTitleTranslucentTheme = 2131951938;

  public static final int bottomSheetStyleWrapper = 2131952751;

  public static final int dialog_style = 2131952754;

  private R$style() {}
}
