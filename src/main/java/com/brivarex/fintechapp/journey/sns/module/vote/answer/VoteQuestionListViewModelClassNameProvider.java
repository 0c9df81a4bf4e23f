/*
 * Returns the VoteQuestionListViewModel class name from the module; a null result from the
 * @Provides method throws NullPointerException.
 */
package com.brivarex.fintechapp.journey.sns.module.vote.answer;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class VoteQuestionListViewModelClassNameProvider implements Provider {

  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(VoteQuestionListViewModelClassNameModule.provideViewModelClassName());
  }

  @Override
  public String get() {
    return getKey();
  }
}
