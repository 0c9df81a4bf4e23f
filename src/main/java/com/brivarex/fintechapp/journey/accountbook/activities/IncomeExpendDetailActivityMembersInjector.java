package com.brivarex.fintechapp.journey.accountbook.activities;

import account.api.AccountBookApi;

import java.text.SimpleDateFormat;

public final class IncomeExpendDetailActivityMembersInjector {

  public static void injectHelper(IncomeExpendDetailActivity instance, AccountBookApi helper) {
    // Direct assignment, so mApi must be neither private nor final.
    instance.mApi = helper;
  }

  public static void injectDateFormat(IncomeExpendDetailActivity instance,
      SimpleDateFormat SimpleDateFormat) {
    // Direct assignment, so mSdf must be neither private nor final.
    instance.mSdf = SimpleDateFormat;
  }
}
