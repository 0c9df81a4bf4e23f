package com.brivarex.fintechapp.journey.sns.module.idea.discuss;

/**
 * Injects the dependencies of a {@link DiscussDetailActivity}.
 */
public interface DiscussDetailActivity_GeneratedInjector {
  /**
   * Fills the activity's injected fields. Hilt_DiscussDetailActivity.inject() calls it once.
   */
  void inject(DiscussDetailActivity discussDetailActivity);
}
