package com.brivarex.fintechapp.journey.sns.module.vote.detail;

/**
 * Contract the component fulfils to inject a VoteDetailActivity.
 */
public interface VoteDetailActivityInjector {
  void injectActivity(VoteDetailActivity activity);
}
