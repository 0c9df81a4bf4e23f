/*
 * Contract a component implements to inject dependencies into a CollectEssayFragment.
 */
package com.brivarex.fintechapp.journey.account.fragments.collect;

public interface CollectEssayFragmentInjector {
  void inject(CollectEssayFragment fragment);
}
