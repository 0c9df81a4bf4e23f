/*
 * Sets WarrantyListActivity's mMineApi field to the ApiService returned by its provider;
 * injectMembers calls get() once per injection and hands the value to the static setter.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.warrantylist;

import api2.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WarrantyListActivity_MembersInjector implements MembersInjector<WarrantyListActivity> {
  /**
   * Held rather than resolved, so the ApiService is created or fetched only when injectMembers
   * runs.
   */
  private final Provider<ApiService> mineApiProvider;

  public WarrantyListActivity_MembersInjector(Provider<ApiService> mineApiProvider) {
    this.mineApiProvider = mineApiProvider;
  }

  public static MembersInjector<WarrantyListActivity> create(Provider<ApiService> mineApiProvider) {
    return new WarrantyListActivity_MembersInjector(mineApiProvider);
  }

  @Override
  public void injectMembers(WarrantyListActivity instance) {
    injectDependency(instance, mineApiProvider.get());
  }

  /**
   * Writes the field directly, so mMineApi must not be private in WarrantyListActivity.
   */
  public static void injectDependency(WarrantyListActivity instance, ApiService mineApi) {
    instance.mMineApi = mineApi;
  }
}
