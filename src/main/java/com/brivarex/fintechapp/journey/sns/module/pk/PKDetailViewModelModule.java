/*
 * Dagger module binding PKDetailViewModel to the ViewModel type, so a ViewModel request in its
 * graph yields that class's instance.
 */
package com.brivarex.fintechapp.journey.sns.module.pk;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

// Module for com.brivarex.fintechapp.journey.sns.module.pk.PKDetailViewModel
@Module
public abstract class PKDetailViewModelModule {
    private PKDetailViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindViewModel(PKDetailViewModel viewModel);
}
