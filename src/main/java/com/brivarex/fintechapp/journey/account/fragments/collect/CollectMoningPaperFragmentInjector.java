/*
 * Contract a component implements to inject dependencies into a CollectMoningPaperFragment.
 */
package com.brivarex.fintechapp.journey.account.fragments.collect;

public interface CollectMoningPaperFragmentInjector {
  void inject(CollectMoningPaperFragment fragment);
}
