package com.brivarex.fintechapp.journey.sns.module.idea.discuss.list;

/**
 * Injects the dependencies of a {@link DiscussAllListActivity}.
 */
public interface DiscussAllListActivity_GeneratedInjector {
  /**
   * Fills the activity's injected fields. Hilt_DiscussAllListActivity.inject() calls it once.
   */
  void inject(DiscussAllListActivity discussAllListActivity);
}
