/*
 * Dagger module binding VoteDetailViewModel wherever the graph asks for a ViewModel.
 */
package com.brivarex.fintechapp.journey.sns.module.vote.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class VoteDetailViewModelModule {

  private VoteDetailViewModelModule() {}

  @Binds
  public abstract ViewModel bindViewModel(VoteDetailViewModel viewModel);
}
