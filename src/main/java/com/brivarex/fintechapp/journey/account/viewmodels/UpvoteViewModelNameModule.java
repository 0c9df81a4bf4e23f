/*
 * Dagger module that supplies UpvoteViewModel's fully qualified class name as a String from a
 * static method.
 */
package com.brivarex.fintechapp.journey.account.viewmodels;

import dagger.Module;
import dagger.Provides;

@Module
public final class UpvoteViewModelNameModule {

  @Provides
  public static String provideUpvoteViewModelName() {
    return "com.brivarex.fintechapp.journey.account.viewmodels.UpvoteViewModel";
  }

  private UpvoteViewModelNameModule() {}
}
