/*
 * Assigns the int id of the one font resource named below.
 */
package com.common.frame;

public final class R$font {
  public static final int alimamashuheiti = 2131230720;

  private R$font() {}
}
