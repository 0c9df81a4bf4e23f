/*
 * Dagger module that binds BenefitViewModel to ViewModel, so it can be requested by that
 * supertype.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BenefitViewModelModule {

    private BenefitViewModelModule() {

    }

    @Binds
    public abstract ViewModel bindViewModel(BenefitViewModel viewModel);
}
