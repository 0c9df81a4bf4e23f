/*
 * Dagger module binding IncomeExpendDataModel as the ViewModel in this graph; the private
 * constructor keeps it uninstantiated.
 */
package com.brivarex.fintechapp.journey.accountbook.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class IncomeExpendDataModelModule {

    private IncomeExpendDataModelModule() {

    }

    @Binds
    public abstract ViewModel bindIncomeExpendDataModelViewModel(IncomeExpendDataModel viewModel);
}
