/*
 * Returns the VoteDetailViewModel class name from the module; a null from the @Provides method
 * throws NullPointerException.
 */
package com.brivarex.fintechapp.journey.sns.module.vote.detail;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class VoteDetailViewModelClassNameProvider implements Provider {

  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(VoteDetailViewModelClassNameModule.provideViewModelClassName());
  }

  @Override
  public String get() {
    return getKey();
  }
}
