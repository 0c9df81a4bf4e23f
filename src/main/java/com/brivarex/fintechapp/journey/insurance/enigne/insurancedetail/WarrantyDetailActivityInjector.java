package com.brivarex.fintechapp.journey.insurance.enigne.insurancedetail;

/** Generated Hilt injector for {@link WarrantyDetailActivity}. */
public interface WarrantyDetailActivityInjector {
  /**
   * Fills the activity's fields; reached at most once, through inject.
   */
  void injectWarrantyDetailActivity(WarrantyDetailActivity activity);
}
