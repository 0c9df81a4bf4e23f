package com.brivarex.fintechapp.journey.accountbook.fragments;

import account.api.AccountBookApi;
import dagger.MembersInjector;

import java.text.SimpleDateFormat;

/**
 * Writes fields directly, so accountApi and sdf must stay visible within this package.
 */
public final class IncomeExpendAddFragment_MembersInjector implements MembersInjector<IncomeExpendAddFragment> {
  public static void setPresenter(IncomeExpendAddFragment instance, AccountBookApi presenter) {
    instance.accountApi = presenter;
  }

  public static void setDateFormat(IncomeExpendAddFragment instance, SimpleDateFormat dateFormat) {
    instance.sdf = dateFormat;
  }
}
