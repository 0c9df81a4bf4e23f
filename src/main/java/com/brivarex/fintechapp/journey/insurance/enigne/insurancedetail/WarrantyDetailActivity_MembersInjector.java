/*
 * Assigns WarrantyDetailActivity's InsuranceService field from a provider; injectMembers reads the
 * provider and passes the value to the static setter, which can also be called on its own.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.insurancedetail;

import dagger.MembersInjector;
import javax.inject.Provider;

import insurance.api.InsuranceService;

public final class WarrantyDetailActivity_MembersInjector implements MembersInjector<WarrantyDetailActivity> {
  private final Provider<InsuranceService> insuranceApiProvider;

  public WarrantyDetailActivity_MembersInjector(Provider<InsuranceService> insuranceApiProvider) {
    this.insuranceApiProvider = insuranceApiProvider;
  }

  public static MembersInjector<WarrantyDetailActivity> create(Provider<InsuranceService> insuranceApiProvider) {
    return new WarrantyDetailActivity_MembersInjector(insuranceApiProvider);
  }

  @Override
  public void injectMembers(WarrantyDetailActivity instance) {
    // Each call does a new get(), so whether instances are shared depends on the binding's scope.
    injectDependency(instance, insuranceApiProvider.get());
  }

  /**
   * Writes the field directly, so mInsuranceApi must not be private in WarrantyDetailActivity.
   */
  public static void injectDependency(WarrantyDetailActivity instance, InsuranceService insuranceApi) {
    instance.mInsuranceApi = insuranceApi;
  }
}
