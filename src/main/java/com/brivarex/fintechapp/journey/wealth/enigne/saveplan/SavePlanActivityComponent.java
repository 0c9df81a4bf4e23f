/*
 * Injection entry point that Hilt_SavePlanActivity.inject() casts its component to.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.saveplan;

public interface SavePlanActivityComponent {
  void inject(SavePlanActivity savePlanActivity);
}
