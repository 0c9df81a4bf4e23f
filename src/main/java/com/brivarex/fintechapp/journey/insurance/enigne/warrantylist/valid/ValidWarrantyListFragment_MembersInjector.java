/*
 * Fills ValidWarrantyListFragment's accountApi, insuranceApi and dateFormat fields by direct
 * assignment, so those fields must not be private in that class. injectMembers fetches one value
 * from each provider, in that order, and passes each value to its static setter.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.warrantylist.valid;

import account.api.AccountBookApi;

import insurance.api.InsuranceService;

import dagger.MembersInjector;
import javax.inject.Provider;

import java.text.SimpleDateFormat;

public final class ValidWarrantyListFragment_MembersInjector implements MembersInjector<ValidWarrantyListFragment> {
  private final Provider<AccountBookApi> accountApiProvider;
  private final Provider<InsuranceService> insuranceApiProvider;
  private final Provider<SimpleDateFormat> dateFormatProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public ValidWarrantyListFragment_MembersInjector(Provider<AccountBookApi> accountApiProvider, Provider<InsuranceService> insuranceApiProvider, Provider<SimpleDateFormat> dateFormatProvider) {
    this.accountApiProvider = accountApiProvider;
    this.insuranceApiProvider = insuranceApiProvider;
    this.dateFormatProvider = dateFormatProvider;
  }

  public static MembersInjector<ValidWarrantyListFragment> create(Provider<AccountBookApi> accountApiProvider, Provider<InsuranceService> insuranceApiProvider, Provider<SimpleDateFormat> dateFormatProvider) {
    return new ValidWarrantyListFragment_MembersInjector(accountApiProvider, insuranceApiProvider, dateFormatProvider);
  }

  @Override
  public void injectMembers(ValidWarrantyListFragment instance) {
    // If a provider throws, the fields later in this sequence stay unset.
    injectFirstDependency(instance, accountApiProvider.get());
    injectSecondDependency(instance, insuranceApiProvider.get());
    injectDateFormat(instance, dateFormatProvider.get());
  }

  public static void injectFirstDependency(ValidWarrantyListFragment instance, AccountBookApi accountApi) {
    instance.accountApi = accountApi;
  }

  /**
   * Unlike the WarrantyListFragment setters, these write fields without an m prefix.
   */
  public static void injectSecondDependency(ValidWarrantyListFragment instance,
      InsuranceService insuranceApi) {
    instance.insuranceApi = insuranceApi;
  }

  /**
   * The formatter instance comes straight from the provider, so whether it is shared follows the
   * binding's scope.
   */
  public static void injectDateFormat(ValidWarrantyListFragment instance, SimpleDateFormat dateFormat) {
    instance.dateFormat = dateFormat;
  }
}
