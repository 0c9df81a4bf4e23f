/*
 * Dagger module that binds CollectionViewModel to the ViewModel type, so requests for a ViewModel
 * get that instance.
 */
package com.brivarex.fintechapp.journey.account.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CollectionViewModelModule {
  private CollectionViewModelModule() {}

  @Binds
  public abstract ViewModel bindCollectionViewModel(CollectionViewModel vm);
}
