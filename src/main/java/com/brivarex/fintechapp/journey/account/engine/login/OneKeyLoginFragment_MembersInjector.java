package com.brivarex.fintechapp.journey.account.engine.login;

import dagger.MembersInjector;

import api2.ApiService;

/**
 * injectMembers always throws, so callers must go through the static injectMineApi instead.
 */
public final class OneKeyLoginFragment_MembersInjector implements MembersInjector<OneKeyLoginFragment> {
  // Members are injected through the static injectMineApi method.
  @Override
  public void injectMembers(OneKeyLoginFragment instance) {
    throw new UnsupportedOperationException();
  }

  /**
   * Assigns the field directly, so mineApi must stay visible within this package.
   */
  public static void injectMineApi(OneKeyLoginFragment instance, ApiService mineApi) {
    instance.mineApi = mineApi;
  }
}
