/*
 * Provider that returns the class name from UserCenterViewModelNameModule. It throws if that
 * method returns null.
 */
package com.brivarex.fintechapp.journey.sns.module.user;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class UserCenterViewModelNameProvider implements Provider<String> {

  public static String getViewModelClassName() {
    return Preconditions.checkNotNullFromProvides(UserCenterViewModelNameModule.provideViewModelClassName());
  }

  @Override
  public String get() {
    return getViewModelClassName();
  }
}
