/*
 * Dagger module supplying the fully qualified VoteQuestionListViewModel class name as an
 * unqualified String binding.
 */
package com.brivarex.fintechapp.journey.sns.module.vote.answer;

import dagger.Provides;

@dagger.Module
public final class VoteQuestionListViewModelClassNameModule {

  private VoteQuestionListViewModelClassNameModule() {}

  @Provides
  public static String provideViewModelClassName() {
    return "com.brivarex.fintechapp.journey.sns.module.vote.answer.VoteQuestionListViewModel";
  }
}
