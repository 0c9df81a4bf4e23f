/*
 * Dagger module binding VoteQuestionListViewModel wherever the graph asks for a ViewModel.
 */
package com.brivarex.fintechapp.journey.sns.module.vote.answer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class VoteQuestionListViewModelModule {

  private VoteQuestionListViewModelModule() {}

  @Binds
  public abstract ViewModel bindViewModel(VoteQuestionListViewModel viewModel);
}
