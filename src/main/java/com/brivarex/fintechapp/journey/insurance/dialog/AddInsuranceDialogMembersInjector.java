package com.brivarex.fintechapp.journey.insurance.dialog;

import dagger.MembersInjector;

import insurance.api.InsuranceService;

public final class AddInsuranceDialogMembersInjector implements MembersInjector<
    AddInsuranceDialog> {

  // Members are injected through the static method below.
  @Override
  public void injectMembers(AddInsuranceDialog instance) {
  }

  /**
   * injectMembers does nothing, so only this static method sets mMineApi.
   */
  public static void injectFactory(AddInsuranceDialog instance, InsuranceService dependency) {
    instance.mMineApi = dependency;
  }
}
