/*
 * Injection entry point that Hilt_SavePlanDetailActivity.inject() casts its component to.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.saveplan;

public interface SavePlanDetailActivityComponent {
  void inject(SavePlanDetailActivity savePlanDetailActivity);
}
