package com.brivarex.fintechapp.journey.account.engine.login;

import dagger.MembersInjector;
import javax.inject.Provider;

import api2.ApiService;

/**
 * Hands mineApi from its provider to the fragment; the component may also call injectMineApi directly.
 */
public final class OneKeyLoginFragment_MembersInjector implements MembersInjector<OneKeyLoginFragment> {
  private final Provider<ApiService> mineApiProvider;

  public OneKeyLoginFragment_MembersInjector(Provider<ApiService> mineApiProvider) {
    this.mineApiProvider = mineApiProvider;
  }

  public static MembersInjector<OneKeyLoginFragment> create(Provider<ApiService> mineApiProvider) {
    return new OneKeyLoginFragment_MembersInjector(mineApiProvider);
  }

  @Override
  public void injectMembers(OneKeyLoginFragment instance) {
    injectMineApi(instance, mineApiProvider.get());
  }

  /**
   * Assigns the field directly, so mMineApi must stay visible within this package.
   */
  public static void injectMineApi(OneKeyLoginFragment instance, ApiService mineApi) {
    instance.mMineApi = mineApi;
  }
}
