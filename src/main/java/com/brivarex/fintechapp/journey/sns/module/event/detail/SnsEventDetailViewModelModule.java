/*
 * Dagger module that binds SNSEventDetailViewModel as ViewModel, so a ViewModel request in its
 * component receives that instance.
 */
package com.brivarex.fintechapp.journey.sns.module.event.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class SnsEventDetailViewModelModule {

    private SnsEventDetailViewModelModule() {}

    @Binds
    public abstract ViewModel bindViewModel(SNSEventDetailViewModel viewModel);

}
