/*
 * Component side of the injection call made by Hilt_PlanTabFragment.inject.
 */
package com.brivarex.fintechapp.journey.planning.fragments;

public interface PlanTabFragmentInjector {
  void inject(PlanTabFragment planTabFragment);
}
