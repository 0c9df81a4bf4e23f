package com.brivarex.fintechapp.journey.insurance.enigne.warrantylist.valid;

/** Generated Hilt injector for {@link ValidWarrantyListFragment}. */
public interface ValidWarrantyListFragmentInjector {
  /**
   * Fills the fragment's fields; reached at most once, through inject.
   */
  void injectValidWarrantyListFragment(ValidWarrantyListFragment fragment);
}
