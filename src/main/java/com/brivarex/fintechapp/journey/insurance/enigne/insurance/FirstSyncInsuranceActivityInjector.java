/*
 * Contract through which a component injects dependencies into a FirstSyncInsuranceActivity.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.insurance;

public interface FirstSyncInsuranceActivityInjector {

  void inject(FirstSyncInsuranceActivity firstSyncInsuranceActivity);
}
