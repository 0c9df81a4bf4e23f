package com.brivarex.fintechapp.journey.insurance.enigne.addinsurance;

/**
 * The activity component is cast to this type in Hilt_AddInsuranceActivity.inject.
 */
public interface AddInsuranceActivityInjector {
  void inject(AddInsuranceActivity activity);
}
