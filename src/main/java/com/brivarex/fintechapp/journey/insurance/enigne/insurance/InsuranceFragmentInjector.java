package com.brivarex.fintechapp.journey.insurance.enigne.insurance;

/**
 * The fragment component is cast to this type in Hilt_InsuranceFragment.inject.
 */
public interface InsuranceFragmentInjector {
  void inject(InsuranceFragment fragment);
}
