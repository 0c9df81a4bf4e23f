/*
 * Fills RealNameAuthenticationActivity's mMineApi field with an ApiService taken from a Provider.
 * create() is a static shortcut for the constructor, and injectMembers() hands the assignment to
 * injectMineApi().
 */
package com.brivarex.fintechapp.journey.account.activities;

import dagger.MembersInjector;
import javax.inject.Provider;

import api2.ApiService;

public final class RealNameAuthenticationActivity_MembersInjector implements MembersInjector<RealNameAuthenticationActivity> {
  private final Provider<ApiService> mineApiProvider;

  public RealNameAuthenticationActivity_MembersInjector(Provider<ApiService> mineApiProvider) {
    this.mineApiProvider = mineApiProvider;
  }

  public static MembersInjector<RealNameAuthenticationActivity> create(Provider<ApiService> mineApiProvider) {
    return new RealNameAuthenticationActivity_MembersInjector(mineApiProvider);
  }

  @Override
  public void injectMembers(RealNameAuthenticationActivity instance) {
    // The provider is asked for a value on every call, so whether instances share one ApiService
    // depends on that provider.
    injectMineApi(instance, mineApiProvider.get());
  }

  /**
   * Assigns the field directly, so mMineApi must stay at least package-visible.
   */
  public static void injectMineApi(RealNameAuthenticationActivity instance, ApiService mineApi) {
    instance.mMineApi = mineApi;
  }
}
