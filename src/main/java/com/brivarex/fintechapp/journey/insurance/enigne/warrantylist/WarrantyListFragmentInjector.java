package com.brivarex.fintechapp.journey.insurance.enigne.warrantylist;

/** Generated Hilt injector for {@link WarrantyListFragment}. */
public interface WarrantyListFragmentInjector {
  /**
   * Fills the fragment's fields; reached at most once, through inject.
   */
  void injectWarrantyListFragment(WarrantyListFragment fragment);
}
