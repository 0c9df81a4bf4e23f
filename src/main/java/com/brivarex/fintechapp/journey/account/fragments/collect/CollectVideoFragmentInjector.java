/*
 * Contract a component implements to inject dependencies into a CollectVideoFragment.
 */
package com.brivarex.fintechapp.journey.account.fragments.collect;

public interface CollectVideoFragmentInjector {
  void inject(CollectVideoFragment fragment);
}
