/*
 * Groups the nine R$attr values of one view into the SideBarView array and gives each value's
 * position as an int index constant.
 */
package com.gq.fyi;

public final class R$styleable {

  private R$styleable() {
  }

  public static final int[] SideBarView = {
      0x7f030267, 0x7f0303f1, 0x7f030417, 0x7f030418, 0x7f030419, 0x7f03041a, 0x7f03041b, 0x7f03041c, 0x7f03041d
  };

  public static final int SideBarView_is_auto_play = 0;

  /**
   * Index 1 selects SideBarView[1], which is 0x7f0303f1 and equals R$attr.scroll_time; reordering
   * the array would mean changing these indices to match.
   */
  public static final int SideBarView_scroll_time = 1;

  public static final int SideBarView_sidebarSelectTextColor = 2;

  public static final int SideBarView_sidebarSelectTextSize = 3;

  public static final int SideBarView_sidebarUnSelectTextColor = 4;

  public static final int SideBarView_sidebarUnSelectTextSize = 5;

  public static final int SideBarView_sidebarWordBackground = 6;

  public static final int SideBarView_sidebarWordTextColor = 7;

  public static final int SideBarView_sidebarWordTextSize = 8;
}
