/*
 * Contract a component implements to inject dependencies into a CollectToolFragment.
 */
package com.brivarex.fintechapp.journey.account.fragments.collect;

public interface CollectToolFragmentInjector {
  void inject(CollectToolFragment fragment);
}
