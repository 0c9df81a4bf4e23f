package com.brivarex.fintechapp.journey.insurance.enigne.insurancedetail;

import dagger.MembersInjector;

import insurance.api.InsuranceService;

public final class WarrantyDetailActivity_MembersInjector implements MembersInjector<WarrantyDetailActivity> {
  /**
   * Writes the field directly, so insuranceApi must not be private in WarrantyDetailActivity.
   */
  public static void injectDependency(WarrantyDetailActivity instance, InsuranceService insuranceApi) {
    instance.insuranceApi = insuranceApi;
  }
}
