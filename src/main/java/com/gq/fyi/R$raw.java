/*
 * Holds one raw resource identifier, permission_audio, as an inlined int constant.
 */
package com.gq.fyi;

public final class R$raw {

  private R$raw() {
  }

  public static final int permission_audio = 0x7f110000;
}
