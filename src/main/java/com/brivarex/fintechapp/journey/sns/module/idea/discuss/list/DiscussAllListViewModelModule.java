/*
 * Dagger module whose abstract binding hands the injected DiscussAllListViewModel to anything
 * requesting a ViewModel; the private constructor blocks instances.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.discuss.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Binds {@link DiscussAllListViewModel} as a {@link ViewModel}.
 */
@dagger.Module
public abstract class DiscussAllListViewModelModule {
  private DiscussAllListViewModelModule() {
  }

  @Binds
  public abstract ViewModel bindViewModel(DiscussAllListViewModel vm);
}
