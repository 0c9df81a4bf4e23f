/*
 * Dagger module that supplies the fully qualified UserCenterViewModel class name as a String
 * binding.
 */
package com.brivarex.fintechapp.journey.sns.module.user;

import dagger.Module;
import dagger.Provides;

@Module
public final class UserCenterViewModelNameModule {

  private UserCenterViewModelNameModule() {
  }


  @Provides
  public static String provideViewModelClassName() {
    return "com.brivarex.fintechapp.journey.sns.module.user.UserCenterViewModel";
  }
}
