/*
 * Provider that returns the BankClientViewModel class name from the name module, and Dagger's null
 * check throws if that module returns null.
 */
package com.brivarex.fintechapp.journey.account.view;

import javax.inject.Provider;

public final class BankClientViewModelNameProvider implements Provider<String> {

  public static String getClassName() {

    return dagger.internal.Preconditions.checkNotNullFromProvides(BankClientViewModelNameModule.provideBankClientViewModelName());
  }

  @Override
  public String get() {
    return getClassName();
  }
}
