/*
 * Provides IncomeExpendDataModel's fully qualified class name as a String binding; because the
 * method is static, Dagger calls it without creating the module.
 */
package com.brivarex.fintechapp.journey.accountbook.viewmodels;

import dagger.Module;
import dagger.Provides;

@Module
public final class IncomeExpendDataModelNameModule {
    private IncomeExpendDataModelNameModule() {

    }

    @Provides
    public static String provideIncomeExpendDataModelName() {
        return "com.brivarex.fintechapp.journey.accountbook.viewmodels.IncomeExpendDataModel";
    }
}
