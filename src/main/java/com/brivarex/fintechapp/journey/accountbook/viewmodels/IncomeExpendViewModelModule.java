/*
 * Dagger module binding IncomeExpendViewModel as the ViewModel in this graph; the private
 * constructor keeps it uninstantiated.
 */
package com.brivarex.fintechapp.journey.accountbook.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class IncomeExpendViewModelModule {

    private IncomeExpendViewModelModule() {

    }

    @Binds
    public abstract ViewModel bindIncomeExpendViewModel(IncomeExpendViewModel viewModel);
}
