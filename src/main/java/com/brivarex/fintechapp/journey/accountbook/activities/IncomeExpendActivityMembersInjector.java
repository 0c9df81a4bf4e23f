package com.brivarex.fintechapp.journey.accountbook.activities;

import app.wealth.api.AssetApi;

public final class IncomeExpendActivityMembersInjector {

  public static void injectPresenter(IncomeExpendActivity instance, AssetApi helper) {
    // Direct assignment, so mPropertyApi must be neither private nor final.
    instance.mPropertyApi = helper;
  }
}
