package com.evvara.yola.lib_common;

/**
 * The same ids as the app's BR: one binding table serves all three packages.
 */
public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int model = 2;
}
