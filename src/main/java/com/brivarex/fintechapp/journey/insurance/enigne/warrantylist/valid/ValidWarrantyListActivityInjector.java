package com.brivarex.fintechapp.journey.insurance.enigne.warrantylist.valid;

/** Generated Hilt injector for {@link ValidWarrantyListActivity}. */
public interface ValidWarrantyListActivityInjector {
  /**
   * Fills the activity's fields; reached at most once, through inject.
   */
  void injectValidWarrantyListActivity(ValidWarrantyListActivity activity);
}
