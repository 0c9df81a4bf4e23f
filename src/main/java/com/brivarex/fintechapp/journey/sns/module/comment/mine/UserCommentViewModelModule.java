/*
 * Binds UserCommentViewModel into the graph under its base ViewModel type, so it can be looked up
 * as a ViewModel.
 */
package com.brivarex.fintechapp.journey.sns.module.comment.mine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class UserCommentViewModelModule {

    private UserCommentViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindUserCommentViewModel(UserCommentViewModel viewModel);
}
