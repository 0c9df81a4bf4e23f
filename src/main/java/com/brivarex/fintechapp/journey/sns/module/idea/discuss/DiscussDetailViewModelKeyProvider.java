/*
 * Supplies the fixed DiscussDetailViewModel key string as a javax.inject Provider, passing it
 * through Dagger's non-null check for provides methods.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.discuss;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DiscussDetailViewModelKeyProvider implements Provider<String> {
  public static String resolveKey() {
    return Preconditions.checkNotNullFromProvides(DiscussDetailViewModelNameModule.provideViewModelKey());
  }

  @Override
  public String get() {
    return resolveKey();
  }
}
