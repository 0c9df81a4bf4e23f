/*
 * Supplies the fixed DiscussAllListViewModel key string as a javax.inject Provider, passing it
 * through Dagger's non-null check for provides methods.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.discuss.list;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DiscussAllListViewModelKeyProvider implements Provider<String> {
  public static String resolveKey() {
    return Preconditions.checkNotNullFromProvides(DiscussAllListViewModelNameModule.provideViewModelKey());
  }

  @Override
  public String get() {
    return resolveKey();
  }
}
