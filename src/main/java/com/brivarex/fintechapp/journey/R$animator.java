/*
 * Two int constants naming animator entries, with the consecutive values 2130837504 and
 * 2130837505.
 */
package com.brivarex.fintechapp.journey;

public final class R$animator {
  public static final int animator_flipper_comment_in = 2130837504;

  public static final int animator_flipper_comment_out = 2130837505;

  private R$animator() {
  }
}
