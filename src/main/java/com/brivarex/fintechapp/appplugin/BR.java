package com.brivarex.fintechapp.appplugin;

public class BR {
  /**
   * Only _all (0) is mapped back to a name by convertBrIdToString.
   */
  public static final int _all = 0;

  public static final int bottomMenuBarClickListener = 1;

  public static final int commentViewModel = 2;

  public static final int flag = 3;

  public static final int isLevel2 = 4;

  public static final int m = 5;

  public static final int viewModel = 6;
}
