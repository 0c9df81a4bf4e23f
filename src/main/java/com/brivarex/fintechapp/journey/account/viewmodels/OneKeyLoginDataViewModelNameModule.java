/*
 * Dagger module with a static provider method that returns OneKeyLoginDataViewModel's fully
 * qualified class name as an injectable String.
 */
package com.brivarex.fintechapp.journey.account.viewmodels;

import dagger.Module;
import dagger.Provides;

@Module
public final class OneKeyLoginDataViewModelNameModule {

  @Provides
  public static String provideOneKeyLoginDataViewModelName() {
    return "com.brivarex.fintechapp.journey.account.viewmodels.OneKeyLoginDataViewModel";
  }

  private OneKeyLoginDataViewModelNameModule() {}
}
