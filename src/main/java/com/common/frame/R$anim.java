/*
 * Assigns an int id to each of the two animation resources listed below.
 */
package com.common.frame;

public final class R$anim {
  public static final int dialog_in_from_bottom = 2130772009;

  public static final int dialog_out_from_bottom = 2130772010;

  private R$anim() {}
}
