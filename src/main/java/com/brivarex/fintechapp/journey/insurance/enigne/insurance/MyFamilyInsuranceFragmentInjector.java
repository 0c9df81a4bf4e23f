package com.brivarex.fintechapp.journey.insurance.enigne.insurance;

/**
 * The fragment component is cast to this type in Hilt_MyFamilyInsuranceFragment.inject.
 */
public interface MyFamilyInsuranceFragmentInjector {
  void inject(MyFamilyInsuranceFragment fragment);
}
