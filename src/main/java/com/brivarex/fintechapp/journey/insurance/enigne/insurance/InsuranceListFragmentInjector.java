package com.brivarex.fintechapp.journey.insurance.enigne.insurance;

/**
 * The fragment component is cast to this type in Hilt_InsuranceListFragment.inject.
 */
public interface InsuranceListFragmentInjector {
  void inject(InsuranceListFragment fragment);
}
