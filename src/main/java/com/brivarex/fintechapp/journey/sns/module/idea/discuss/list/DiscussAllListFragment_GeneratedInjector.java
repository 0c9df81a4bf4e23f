package com.brivarex.fintechapp.journey.sns.module.idea.discuss.list;

/**
 * Injects the dependencies of a {@link DiscussAllListFragment}.
 */
public interface DiscussAllListFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected fields. Hilt_DiscussAllListFragment.inject() calls it once.
   */
  void inject(DiscussAllListFragment fragment);
}
