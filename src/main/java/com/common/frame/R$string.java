/*
 * Assigns an int id to each string resource; a lookup takes this id to return the text, so the
 * constant is not the text itself.
 */
package com.common.frame;

public final class R$string {
  public static final int exception_parse = 2131886144;

  public static final int exception_time_out = 2131886145;

  public static final int network_error = 2131886253;

  public static final int scan_text1 = 2131886336;

  public static final int scan_text2 = 2131886337;

  public static final int text_cancel = 2131886362;

  public static final int text_sure = 2131886363;

  public static final int text_tips = 2131886364;

  private R$string() {}
}
