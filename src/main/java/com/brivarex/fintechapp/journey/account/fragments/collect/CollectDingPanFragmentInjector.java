/*
 * Contract a component implements to inject dependencies into a CollectDingPanFragment.
 */
package com.brivarex.fintechapp.journey.account.fragments.collect;

public interface CollectDingPanFragmentInjector {
  void inject(CollectDingPanFragment fragment);
}
