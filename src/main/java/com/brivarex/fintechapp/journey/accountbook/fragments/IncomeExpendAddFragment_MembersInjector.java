/*
 * Copies two provided dependencies into an IncomeExpendAddFragment. injectMembers asks each
 * provider once per call and passes the results to static setters that assign the fields. The
 * constructor and create only store the providers, so nothing is fetched until injectMembers runs.
 */
package com.brivarex.fintechapp.journey.accountbook.fragments;

import account.api.AccountBookApi;
import dagger.MembersInjector;
import javax.inject.Provider;

import java.text.SimpleDateFormat;

/**
 * Writes fields directly, so mAccountApi and mSdf must stay visible within this package.
 */
public final class IncomeExpendAddFragment_MembersInjector implements MembersInjector<IncomeExpendAddFragment> {
  private final Provider<AccountBookApi> presenterProvider;
  private final Provider<SimpleDateFormat> dateFormatProvider;

  public IncomeExpendAddFragment_MembersInjector(Provider<AccountBookApi> presenterProvider, Provider<SimpleDateFormat> dateFormatProvider) {
    this.presenterProvider = presenterProvider;
    this.dateFormatProvider = dateFormatProvider;
  }

  public static MembersInjector<IncomeExpendAddFragment> create(Provider<AccountBookApi> presenterProvider, Provider<SimpleDateFormat> dateFormatProvider) {
    return new IncomeExpendAddFragment_MembersInjector(presenterProvider, dateFormatProvider);
  }

  @Override
  public void injectMembers(IncomeExpendAddFragment instance) {
    // The presenter is assigned before the date format; whether each call yields a fresh object or
    // a shared one depends on how the provider is bound.
    setPresenter(instance, presenterProvider.get());
    setDateFormat(instance, dateFormatProvider.get());
  }

  public static void setPresenter(IncomeExpendAddFragment instance, AccountBookApi presenter) {
    instance.mAccountApi = presenter;
  }

  public static void setDateFormat(IncomeExpendAddFragment instance, SimpleDateFormat dateFormat) {
    instance.mSdf = dateFormat;
  }
}
