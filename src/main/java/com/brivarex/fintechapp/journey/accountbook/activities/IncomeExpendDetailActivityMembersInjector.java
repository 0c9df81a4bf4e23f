package com.brivarex.fintechapp.journey.accountbook.activities;

import account.api.AccountBookApi;

import java.text.SimpleDateFormat;

public final class IncomeExpendDetailActivityMembersInjector {

  public static void injectHelper(IncomeExpendDetailActivity instance, AccountBookApi helper) {
    // Direct assignment, so api must be neither private nor final.
    instance.api = helper;
  }

  public static void injectDateFormat(IncomeExpendDetailActivity instance,
      SimpleDateFormat SimpleDateFormat) {
    // Direct assignment, so dateFormat must be neither private nor final.
    instance.dateFormat = SimpleDateFormat;
  }
}
