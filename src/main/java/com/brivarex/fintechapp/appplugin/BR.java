package com.brivarex.fintechapp.appplugin;

public class BR {
  /**
   * Ids of the bindable variables of every layout, _all first and the rest in sorted order;
   * both mappers turn each id back into its name in convertBrIdToString.
   */
  public static final int _all = 0;

  public static final int CommentInput = 1;

  public static final int CommentListViewModel = 2;

  public static final int PkDetailViewModel = 3;

  public static final int accountTargetDetail = 4;

  public static final int asset = 5;

  public static final int assetFlowInfo = 6;

  public static final int basicBean = 7;

  public static final int bottomMenuBarClickListener = 8;

  public static final int commentViewModel = 9;

  public static final int dateItem = 10;

  public static final int flag = 11;

  public static final int isLevel2 = 12;

  public static final int item = 13;

  public static final int label = 14;

  public static final int m = 15;

  public static final int perfectBean = 16;

  public static final int pieData = 17;

  public static final int propertyData = 18;

  public static final int propertyType = 19;

  public static final int recommendCategory = 20;

  public static final int selected = 21;

  public static final int telegraph = 22;

  public static final int text = 23;

  public static final int userAsset = 24;

  public static final int variable = 25;

  public static final int viewModel = 26;
}
