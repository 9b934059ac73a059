/*
 * Holds two string resource identifiers, app_name and new_user_tips, as inlined int constants.
 */
package com.gq.fyi;

public final class R$string {

  private R$string() {
  }

  public static final int app_name = 0x7f12001d;

  public static final int new_user_tips = 0x7f1200ae;
}
