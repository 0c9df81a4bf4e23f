/*
 * Fills an IncomeExpendFragment's AccountBookApi and SimpleDateFormat fields. create and the
 * constructor just keep the two providers. Each injectMembers call fetches one value from each
 * provider and assigns it through a static setter, which can also be called on its own.
 */
package com.brivarex.fintechapp.journey.accountbook.fragments;

import account.api.AccountBookApi;
import dagger.MembersInjector;
import javax.inject.Provider;

import java.text.SimpleDateFormat;

/**
 * Writes fields directly, so mApi and mSdf must stay visible within this package.
 */
public final class IncomeExpendFragment_MembersInjector implements MembersInjector<IncomeExpendFragment> {
  private final Provider<AccountBookApi> presenterProvider;
  private final Provider<SimpleDateFormat> dateFormatProvider;

  public IncomeExpendFragment_MembersInjector(Provider<AccountBookApi> presenterProvider, Provider<SimpleDateFormat> dateFormatProvider) {
    this.presenterProvider = presenterProvider;
    this.dateFormatProvider = dateFormatProvider;
  }

  public static MembersInjector<IncomeExpendFragment> create(Provider<AccountBookApi> presenterProvider, Provider<SimpleDateFormat> dateFormatProvider) {
    return new IncomeExpendFragment_MembersInjector(presenterProvider, dateFormatProvider);
  }

  @Override
  public void injectMembers(IncomeExpendFragment instance) {
    // Assigns mApi first, then mSdf; each call pulls new values from the providers, whose scoping
    // decides whether instances are shared.
    setPresenter(instance, presenterProvider.get());
    setDateFormat(instance, dateFormatProvider.get());
  }

  public static void setPresenter(IncomeExpendFragment instance, AccountBookApi presenter) {
    instance.mApi = presenter;
  }

  public static void setDateFormat(IncomeExpendFragment instance, SimpleDateFormat dateFormat) {
    instance.mSdf = dateFormat;
  }
}
