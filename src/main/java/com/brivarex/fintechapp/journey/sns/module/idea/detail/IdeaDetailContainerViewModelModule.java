/*
 * Dagger module that binds IdeaDetailContainerViewModel as ViewModel, so a ViewModel request in
 * its component receives that instance.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class IdeaDetailContainerViewModelModule {

    private IdeaDetailContainerViewModelModule() {}

    @Binds
    public abstract ViewModel bindViewModel(IdeaDetailContainerViewModel viewModel);

}
