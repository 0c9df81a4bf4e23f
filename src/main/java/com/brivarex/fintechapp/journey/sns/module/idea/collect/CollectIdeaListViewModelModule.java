/*
 * Dagger module that binds CollectIdeaListViewModel as ViewModel, so a ViewModel request in its
 * component receives that instance.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.collect;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class CollectIdeaListViewModelModule {

    private CollectIdeaListViewModelModule() {}

    @Binds
    public abstract ViewModel bindViewModel(CollectIdeaListViewModel viewModel);

}
