/*
 * Assigns an int id to each layout resource, ascending in the listed name order.
 */
package com.common.frame;

public final class R$layout {
  /**
   * activity_base precedes activity_base_web as its prefix, so their ids differ by one: 2131492892
   * and 2131492893.
   */
  public static final int activity_base = 2131492892;

  public static final int activity_base_web = 2131492893;

  public static final int activity_recycler_view = 2131492905;

  public static final int dialog_commom_tips = 2131492932;

  public static final int dialog_loading = 2131492933;

  public static final int dialog_tips = 2131492940;

  public static final int fragment_base_web = 2131492943;

  public static final int fragment_recycler_view = 2131492947;

  public static final int item_image = 2131492951;

  public static final int item_navigation = 2131492955;

  public static final int layout_tab = 2131492968;

  public static final int root_layout = 2131493051;

  public static final int view_empty = 2131493074;

  private R$layout() {}
}
