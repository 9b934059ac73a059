/*
 * Holds int identifiers for nine view attributes; R$styleable.SideBarView lists these same nine
 * values in declaration order, so its index constants lead back to the fields here.
 */
package com.gq.fyi;

/** 侧边字母导航条属性
 */
public final class R$attr {

  private R$attr() {
  }

  public static final int is_auto_play = 0x7f030267;

  public static final int scroll_time = 0x7f0303f1;

  public static final int sidebarSelectTextColor = 0x7f030417;

  public static final int sidebarSelectTextSize = 0x7f030418;

  public static final int sidebarUnSelectTextColor = 0x7f030419;

  public static final int sidebarUnSelectTextSize = 0x7f03041a;

  public static final int sidebarWordBackground = 0x7f03041b;

  public static final int sidebarWordTextColor = 0x7f03041c;

  public static final int sidebarWordTextSize = 0x7f03041d;
}
