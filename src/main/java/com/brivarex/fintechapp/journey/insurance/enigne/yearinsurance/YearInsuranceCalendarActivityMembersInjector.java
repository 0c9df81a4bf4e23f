/*
 * Dagger members injector that fills three fields of YearInsuranceCalendarActivity: an insurance
 * service, a SimpleDateFormat and an API service. Each injectMembers call takes one value from
 * each provider and passes it to the matching static setter, which writes the field directly.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.yearinsurance;

import dagger.MembersInjector;
import javax.inject.Provider;

import java.text.SimpleDateFormat;

import insurance.api.InsuranceService;

import api2.ApiService;

public final class YearInsuranceCalendarActivityMembersInjector implements MembersInjector<YearInsuranceCalendarActivity> {
  /**
   * The constructor stores the providers as given, and each one is asked once per injectMembers
   * call.
   */
  private final Provider<InsuranceService> insuranceServiceProvider;
  private final Provider<SimpleDateFormat> dateFormatProvider;
  private final Provider<ApiService> apiServiceProvider;

  public YearInsuranceCalendarActivityMembersInjector(Provider<InsuranceService> insuranceServiceProvider, Provider<SimpleDateFormat> dateFormatProvider, Provider<ApiService> apiServiceProvider) {
    this.insuranceServiceProvider = insuranceServiceProvider;
    this.dateFormatProvider = dateFormatProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<YearInsuranceCalendarActivity> create(Provider<InsuranceService> insuranceServiceProvider, Provider<SimpleDateFormat> dateFormatProvider, Provider<ApiService> apiServiceProvider) {
    return new YearInsuranceCalendarActivityMembersInjector(insuranceServiceProvider, dateFormatProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(YearInsuranceCalendarActivity instance) {
    // Order is insurance service, date format, then API service. If a provider throws, the fields
    // after it stay unset.
    injectInsuranceService(instance, insuranceServiceProvider.get());
    injectDateFormat(instance, dateFormatProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

    /**
     * Static, so it can be called without an injector instance. It overwrites mInsuranceApi with
     * whatever it is given, null included.
     */
    public static void injectInsuranceService(YearInsuranceCalendarActivity instance, InsuranceService insuranceService) {
        instance.mInsuranceApi = insuranceService;
    }

    /**
     * Writes the given formatter into mSdf as it is.
     */
    public static void injectDateFormat(YearInsuranceCalendarActivity instance, SimpleDateFormat input) {
        instance.mSdf = input;
    }
    /**
     * Writes the given service into mMineApi.
     */
    public static void injectApiService(YearInsuranceCalendarActivity instance, ApiService apiService) {
        instance.mMineApi = apiService;
    }
}
