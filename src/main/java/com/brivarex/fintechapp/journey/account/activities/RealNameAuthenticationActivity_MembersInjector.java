package com.brivarex.fintechapp.journey.account.activities;

import dagger.MembersInjector;

import api2.ApiService;

public final class RealNameAuthenticationActivity_MembersInjector implements MembersInjector<RealNameAuthenticationActivity> {
  /**
   * Assigns the field directly, so mineApi must stay at least package-visible.
   */
  public static void injectMineApi(RealNameAuthenticationActivity instance, ApiService mineApi) {
    instance.mineApi = mineApi;
  }
}
