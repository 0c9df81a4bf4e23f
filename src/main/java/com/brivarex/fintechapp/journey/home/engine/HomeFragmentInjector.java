package com.brivarex.fintechapp.journey.home.engine;

/**
 * generatedComponent() is cast to this type in Hilt_HomeFragment, so the fragment component must
 * implement it.
 */
public interface HomeFragmentInjector {
  void inject(HomeFragment fragment);
}
