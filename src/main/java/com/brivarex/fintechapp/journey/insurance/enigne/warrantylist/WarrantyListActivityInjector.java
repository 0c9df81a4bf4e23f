package com.brivarex.fintechapp.journey.insurance.enigne.warrantylist;

/** Generated Hilt injector for {@link WarrantyListActivity}. */
public interface WarrantyListActivityInjector {
  /**
   * Fills the activity's fields; reached at most once, through inject.
   */
  void injectWarrantyListActivity(WarrantyListActivity activity);
}
