/*
 * Holds three int image identifiers that begin with 0x7f0f; ic_logo here differs from
 * R$drawable.ic_logo.
 */
package com.gq.fyi;

public final class R$mipmap {

  private R$mipmap() {
  }

  public static final int ic_launcher = 0x7f0f0003;

  public static final int ic_launcher_round = 0x7f0f0004;

  public static final int ic_logo = 0x7f0f0005;
}
