/*
 * Receives the fragment whose injected fields the component should fill.
 */
package com.brivarex.fintechapp.journey.planning.fragments;

public interface PlanNewCustomerFragmentInjector {
  void inject(PlanNewCustomerFragment planNewCustomerFragment);
}
