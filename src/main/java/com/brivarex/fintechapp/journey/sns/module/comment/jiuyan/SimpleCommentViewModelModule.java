/*
 * Binds SimpleCommentViewModel into the graph under its base ViewModel type, so it can be looked
 * up as a ViewModel.
 */
package com.brivarex.fintechapp.journey.sns.module.comment.jiuyan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class SimpleCommentViewModelModule {

    private SimpleCommentViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindSimpleCommentViewModel(SimpleCommentViewModel viewModel);
}
