/*
 * Dagger module that binds IdeaViewModel as ViewModel, so a ViewModel request in its component
 * receives it.
 */
package com.brivarex.fintechapp.journey.sns.module.idea;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class IdeaViewModelModule {

    private IdeaViewModelModule() {}

    @Binds
    public abstract ViewModel bindViewModel(IdeaViewModel viewModel);

}
