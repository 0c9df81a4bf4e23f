/*
 * Binds CommentListViewModel into the graph under its base ViewModel type, so it can be looked up
 * as a ViewModel.
 */
package com.brivarex.fintechapp.journey.sns.module.comment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class CommentListViewModelModule {

    private CommentListViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindCommentListViewModel(CommentListViewModel viewModel);
}
