/*
 * Dagger module whose abstract binding hands the injected DiscussDetailViewModel to anything
 * requesting a ViewModel; the private constructor blocks instances.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.discuss;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Binds {@link DiscussDetailViewModel} as a {@link ViewModel}.
 */
@dagger.Module
public abstract class DiscussDetailViewModelModule {
  private DiscussDetailViewModelModule() {
  }

  @Binds
  public abstract ViewModel bindViewModel(DiscussDetailViewModel vm);
}
