/*
 * Provider that returns the CollectionViewModel class name from the name module, and Dagger's null
 * check throws if that module returns null.
 */
package com.brivarex.fintechapp.journey.account.viewmodels;

import javax.inject.Provider;

public final class CollectionViewModelNameProvider implements Provider<String> {

  public static String getClassName() {

    return dagger.internal.Preconditions.checkNotNullFromProvides(CollectionViewModelNameModule.provideCollectionViewModelName());
  }

  @Override
  public String get() {
    return getClassName();
  }
}
