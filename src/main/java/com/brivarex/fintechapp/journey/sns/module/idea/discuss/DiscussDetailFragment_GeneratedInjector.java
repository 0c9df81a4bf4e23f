package com.brivarex.fintechapp.journey.sns.module.idea.discuss;

/**
 * Injects the dependencies of a {@link DiscussDetailFragment}.
 */
public interface DiscussDetailFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected fields. Hilt_DiscussDetailFragment.inject() calls it once.
   */
  void inject(DiscussDetailFragment fragment);
}
