/*
 * Dagger module that binds VipAuthViewModel to ViewModel, so it can be requested by that
 * supertype.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VipAuthViewModelModule {

    private VipAuthViewModelModule() {

    }

    @Binds
    public abstract ViewModel bindViewModel(VipAuthViewModel viewModel);
}
