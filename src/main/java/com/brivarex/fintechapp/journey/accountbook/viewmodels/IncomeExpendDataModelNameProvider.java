/*
 * Provider that returns the class name from IncomeExpendDataModelNameModule;
 * checkNotNullFromProvides throws NullPointerException if that method returns null, and get goes
 * through the same check.
 */
package com.brivarex.fintechapp.journey.accountbook.viewmodels;

import javax.inject.Provider;

public final class IncomeExpendDataModelNameProvider implements Provider<String> {
  public static String resolveClassName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(IncomeExpendDataModelNameModule.provideIncomeExpendDataModelName());
  }

  @Override
  public String get() {
    return resolveClassName();
  }
}
