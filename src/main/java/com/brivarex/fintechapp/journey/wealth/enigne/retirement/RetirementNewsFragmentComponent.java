/*
 * Injection entry point that Hilt_RetirementNewsFragment.inject() casts its component to.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.retirement;

public interface RetirementNewsFragmentComponent {
  void inject(RetirementNewsFragment retirementNewsFragment);
}
