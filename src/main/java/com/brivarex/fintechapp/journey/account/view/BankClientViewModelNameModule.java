/*
 * Dagger module whose static provider method returns BankClientViewModel's fully qualified class
 * name as an injectable String.
 */
package com.brivarex.fintechapp.journey.account.view;

import dagger.Module;
import dagger.Provides;

@Module
public final class BankClientViewModelNameModule {

  @Provides
  public static String provideBankClientViewModelName() {
    return "com.brivarex.fintechapp.journey.account.view.BankClientViewModel";
  }

  private BankClientViewModelNameModule() {}
}
