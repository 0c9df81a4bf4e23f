package com.brivarex.fintechapp.journey.sns.module.vote.detail;

/**
 * Contract the component fulfils to inject a VoteDetailFragment.
 */
public interface VoteDetailFragmentInjector {
  void injectFragment(VoteDetailFragment fragment);
}
