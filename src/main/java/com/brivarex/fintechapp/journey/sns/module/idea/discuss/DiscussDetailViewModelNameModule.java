/*
 * Dagger module that provides the fully qualified DiscussDetailViewModel class name as a String
 * key; its only method is static, so no instance is needed.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.discuss;

import dagger.Provides;

@dagger.Module
public final class DiscussDetailViewModelNameModule {
  private DiscussDetailViewModelNameModule() {
  }

  @Provides
  public static String provideViewModelKey() {
    return "com.brivarex.fintechapp.journey.sns.module.idea.discuss.DiscussDetailViewModel";
  }
}
