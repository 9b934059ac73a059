/*
 * Holds four XML resource identifiers, consecutive from backup_rules at 0x7f150000 to
 * network_security_config at 0x7f150003.
 */
package com.gq.fyi;

public final class R$xml {

  private R$xml() {
  }

  public static final int backup_rules = 0x7f150000;

  public static final int data_extraction_rules = 0x7f150001;

  public static final int file_paths = 0x7f150002;

  public static final int network_security_config = 0x7f150003;
}
