/*
 * Fills the two API fields of a PropertyTargetActivity from Dagger providers. On each call,
 * injectMembers pulls one instance from each provider and assigns it through the static helpers,
 * which write the fields directly.
 */
package com.brivarex.fintechapp.journey.wealth.activities;

import account.api.AccountBookApi;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.wealth.api.AssetApi;

public final class PropertyTargetActivityMembersInjector implements MembersInjector<PropertyTargetActivity> {
  private final Provider<AccountBookApi> mApiProvider;

  private final Provider<AssetApi> mPropertyApiProvider;

  /**
   * Only stores the providers; no instance is fetched until injectMembers runs.
   */
  public PropertyTargetActivityMembersInjector(Provider<AccountBookApi> mApiProvider,
      Provider<AssetApi> mPropertyApiProvider) {
    this.mApiProvider = mApiProvider;
    this.mPropertyApiProvider = mPropertyApiProvider;
  }

  @Override
  public void injectMembers(PropertyTargetActivity instance) {
    injectMApi(instance, mApiProvider.get());
    injectMPropertyApi(instance, mPropertyApiProvider.get());
  }

  /**
   * Assigns the field directly, so mApi cannot be private in PropertyTargetActivity.
   */
  public static void injectMApi(PropertyTargetActivity instance, AccountBookApi mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPropertyApi(PropertyTargetActivity instance, AssetApi mPropertyApi) {
    instance.mPropertyApi = mPropertyApi;
  }
}
