/*
 * Injection entry point that Hilt_SavePlanFragment.inject() casts its component to.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.saveplan;

public interface SavePlanFragmentComponent {
  void inject(SavePlanFragment savePlanFragment);
}
