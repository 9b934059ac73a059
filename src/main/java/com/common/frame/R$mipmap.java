/*
 * Assigns an int id to each of five mipmap resources, consecutive from 2131689472 to 2131689476 in
 * the listed order.
 */
package com.common.frame;

public final class R$mipmap {
  public static final int ic_back_black = 2131689472;

  public static final int ic_back_white = 2131689473;

  public static final int ic_close = 2131689474;

  public static final int ic_launcher = 2131689475;

  public static final int ic_launcher_round = 2131689476;

  private R$mipmap() {}
}
