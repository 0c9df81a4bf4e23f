/*
 * Binds MineCommentViewModel into the graph under its base ViewModel type, so it can be looked up
 * as a ViewModel.
 */
package com.brivarex.fintechapp.journey.sns.module.comment.mine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class MineCommentViewModelModule {

    private MineCommentViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindMineCommentViewModel(MineCommentViewModel viewModel);
}
