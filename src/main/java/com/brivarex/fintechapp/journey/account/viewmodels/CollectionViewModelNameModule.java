/*
 * Dagger module whose static provider method returns CollectionViewModel's fully qualified class
 * name as a String for injection.
 */
package com.brivarex.fintechapp.journey.account.viewmodels;

import dagger.Module;
import dagger.Provides;

@Module
public final class CollectionViewModelNameModule {

  @Provides
  public static String provideCollectionViewModelName() {
    return "com.brivarex.fintechapp.journey.account.viewmodels.CollectionViewModel";
  }

  private CollectionViewModelNameModule() {}
}
