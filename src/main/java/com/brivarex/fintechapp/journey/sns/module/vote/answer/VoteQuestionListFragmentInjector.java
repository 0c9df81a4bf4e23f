/*
 * Contract the component fulfils to inject a VoteQuestionListFragment.
 */
package com.brivarex.fintechapp.journey.sns.module.vote.answer;

public interface VoteQuestionListFragmentInjector {
  void injectFragment(VoteQuestionListFragment fragment);
}
