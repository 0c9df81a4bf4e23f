/*
 * Dagger module that binds BankClientViewModel to the ViewModel type, so requests for a ViewModel
 * receive that instance.
 */
package com.brivarex.fintechapp.journey.account.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BankClientViewModelModule {
  private BankClientViewModelModule() {}

  @Binds
  public abstract ViewModel bindBankClientViewModel(BankClientViewModel vm);
}
