/*
 * Dagger module binding InteractivePlazaViewModel to the ViewModel type, so a ViewModel request in
 * its graph is satisfied by that class's instance.
 */
package com.brivarex.fintechapp.journey.sns.module.plaza;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

// Module for com.brivarex.fintechapp.journey.sns.module.plaza.InteractivePlazaViewModel
@Module
public abstract class InteractivePlazaViewModelModule {
    private InteractivePlazaViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindViewModel(InteractivePlazaViewModel viewModel);
}
