/*
 * Fills three WarrantyListFragment fields from providers: an AccountBookApi, an InsuranceService
 * and a SimpleDateFormat. injectMembers pulls one value from each provider and hands it to the
 * matching static setter. Each setter can also be called on its own.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.warrantylist;

import account.api.AccountBookApi;

import insurance.api.InsuranceService;

import dagger.MembersInjector;
import javax.inject.Provider;

import java.text.SimpleDateFormat;

/**
 * Each method assigns one field directly, so mAccountApi, mInsuranceApi and mSdf must not be
 * private in WarrantyListFragment.
 */
public final class WarrantyListFragment_MembersInjector implements MembersInjector<WarrantyListFragment> {
  private final Provider<AccountBookApi> accountApiProvider;
  private final Provider<InsuranceService> insuranceApiProvider;
  /**
   * Each get() may yield a fresh formatter or a shared one, depending on how the binding is
   * scoped.
   */
  private final Provider<SimpleDateFormat> dateFormatProvider;

  public WarrantyListFragment_MembersInjector(Provider<AccountBookApi> accountApiProvider, Provider<InsuranceService> insuranceApiProvider, Provider<SimpleDateFormat> dateFormatProvider) {
    this.accountApiProvider = accountApiProvider;
    this.insuranceApiProvider = insuranceApiProvider;
    this.dateFormatProvider = dateFormatProvider;
  }

  public static MembersInjector<WarrantyListFragment> create(Provider<AccountBookApi> accountApiProvider, Provider<InsuranceService> insuranceApiProvider, Provider<SimpleDateFormat> dateFormatProvider) {
    return new WarrantyListFragment_MembersInjector(accountApiProvider, insuranceApiProvider, dateFormatProvider);
  }

  @Override
  public void injectMembers(WarrantyListFragment instance) {
    // The order is fixed: account API, then insurance service, then date format; a provider that
    // throws leaves the later fields unset.
    injectFirstDependency(instance, accountApiProvider.get());
    injectSecondDependency(instance, insuranceApiProvider.get());
    injectDateFormat(instance, dateFormatProvider.get());
  }

  /**
   * First and second refer only to the order in injectMembers: this one sets mAccountApi, and the
   * next one sets mInsuranceApi.
   */
  public static void injectFirstDependency(WarrantyListFragment instance, AccountBookApi accountApi) {
    instance.mAccountApi = accountApi;
  }

  public static void injectSecondDependency(WarrantyListFragment instance, InsuranceService insuranceApi) {
    instance.mInsuranceApi = insuranceApi;
  }

  public static void injectDateFormat(WarrantyListFragment instance, SimpleDateFormat dateFormat) {
    instance.mSdf = dateFormat;
  }
}
