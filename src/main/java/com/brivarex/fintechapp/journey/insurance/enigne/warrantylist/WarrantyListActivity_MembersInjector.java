package com.brivarex.fintechapp.journey.insurance.enigne.warrantylist;

import api2.ApiService;

import dagger.MembersInjector;

public final class WarrantyListActivity_MembersInjector implements MembersInjector<WarrantyListActivity> {
  /**
   * Writes the field directly, so mineApi must not be private in WarrantyListActivity.
   */
  public static void injectDependency(WarrantyListActivity instance, ApiService mineApi) {
    instance.mineApi = mineApi;
  }
}
