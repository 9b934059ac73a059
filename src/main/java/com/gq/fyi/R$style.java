/*
 * Holds three style identifiers; Base_Theme_PDFConverter and Theme_PDFConverter are separate
 * values, 0x7f130074 and 0x7f130288.
 */
package com.gq.fyi;

public final class R$style {

  private R$style() {
  }

  public static final int Base_Theme_PDFConverter = 0x7f130074;

  public static final int CheckBox = 0x7f130123;

  public static final int Theme_PDFConverter = 0x7f130288;
}
