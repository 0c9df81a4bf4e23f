/*
 * Sets the InvestmentPlanApi field of a SavePlanFragment. injectMembers takes a value from the
 * provider and passes it to the static injectUserSettings, which assigns mRetirementApi.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.saveplan;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.wealth.api.InvestmentPlanApi;

public final class SavePlanFragment_MembersInjector implements MembersInjector<SavePlanFragment> {
  private final Provider<InvestmentPlanApi> retirementApiProvider;

  public SavePlanFragment_MembersInjector(Provider<InvestmentPlanApi> retirementApiProvider) {
    this.retirementApiProvider = retirementApiProvider;
  }

  @Override
  public void injectMembers(SavePlanFragment instance) {
    // The provider is asked on every injectMembers call, so each fragment gets whatever the
    // provider returns at that moment.
    injectUserSettings(instance, retirementApiProvider.get());
  }

  public static void injectUserSettings(SavePlanFragment instance, InvestmentPlanApi retirementApi) {
    // Assigns the field directly, so mRetirementApi must not be private.
    instance.mRetirementApi = retirementApi;
  }
}
