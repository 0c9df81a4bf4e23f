/*
 * Dagger module that binds UserCenterViewModel as ViewModel, so requests for a ViewModel receive
 * it.
 */
package com.brivarex.fintechapp.journey.sns.module.user;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UserCenterModule {

  private UserCenterModule() {
  }

  @Binds
  public abstract ViewModel bindUserCenterViewModel(UserCenterViewModel viewModel);
}
