package com.brivarex.fintechapp.journey.accountbook.fragments;

import account.api.AccountBookApi;
import dagger.MembersInjector;

import java.text.SimpleDateFormat;

/**
 * Writes fields directly, so api and sdf must stay visible within this package.
 */
public final class IncomeExpendFragment_MembersInjector implements MembersInjector<IncomeExpendFragment> {
  public static void setPresenter(IncomeExpendFragment instance, AccountBookApi presenter) {
    instance.api = presenter;
  }

  public static void setDateFormat(IncomeExpendFragment instance, SimpleDateFormat dateFormat) {
    instance.sdf = dateFormat;
  }
}
