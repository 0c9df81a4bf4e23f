/*
 * Dagger module supplying the fully qualified VoteDetailViewModel class name as an unqualified
 * String binding.
 */
package com.brivarex.fintechapp.journey.sns.module.vote.detail;

import dagger.Provides;

@dagger.Module
public final class VoteDetailViewModelClassNameModule {

  private VoteDetailViewModelClassNameModule() {}

  @Provides
  public static String provideViewModelClassName() {
    return "com.brivarex.fintechapp.journey.sns.module.vote.detail.VoteDetailViewModel";
  }
}
