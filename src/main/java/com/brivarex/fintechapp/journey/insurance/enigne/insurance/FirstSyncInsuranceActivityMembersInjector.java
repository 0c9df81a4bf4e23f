package com.brivarex.fintechapp.journey.insurance.enigne.insurance;

import dagger.MembersInjector;

import api2.ApiService;

public final class FirstSyncInsuranceActivityMembersInjector implements
    MembersInjector<FirstSyncInsuranceActivity> {

  // Members are injected through the static method below.
  @Override
  public void injectMembers(FirstSyncInsuranceActivity instance) {
  }

  /**
   * injectMembers does nothing, so only this static method sets mMineApi.
   */
  public static void injectDependency(FirstSyncInsuranceActivity instance, ApiService dependency) {
    instance.mMineApi = dependency;
  }
}
