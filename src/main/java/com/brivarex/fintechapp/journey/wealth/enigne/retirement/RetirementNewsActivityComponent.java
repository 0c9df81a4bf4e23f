/*
 * Injection entry point that Hilt_RetirementNewsActivity.inject() casts its component to.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.retirement;

public interface RetirementNewsActivityComponent {
  void inject(RetirementNewsActivity retirementNewsActivity);
}
