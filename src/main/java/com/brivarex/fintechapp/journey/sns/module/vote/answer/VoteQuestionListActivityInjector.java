/*
 * Contract the component fulfils to inject a VoteQuestionListActivity.
 */
package com.brivarex.fintechapp.journey.sns.module.vote.answer;

public interface VoteQuestionListActivityInjector {
  void injectActivity(VoteQuestionListActivity activity);
}
