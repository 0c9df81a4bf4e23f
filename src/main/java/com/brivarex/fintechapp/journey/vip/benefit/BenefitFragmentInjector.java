package com.brivarex.fintechapp.journey.vip.benefit;

/**
 * Hilt_BenefitFragment casts its component to this type to inject members.
 */
public interface BenefitFragmentInjector {
  void inject(BenefitFragment benefitFragment);
}
