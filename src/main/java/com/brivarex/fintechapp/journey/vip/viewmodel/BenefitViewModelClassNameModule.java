/*
 * Dagger module that supplies the fully qualified class name of BenefitViewModel as a String from
 * a static method.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel;

import dagger.Module;
import dagger.Provides;

@Module
public final class BenefitViewModelClassNameModule {

    private BenefitViewModelClassNameModule() {

    }

    @Provides
    public static String provideClassName() {
        return "com.brivarex.fintechapp.journey.vip.viewmodel.BenefitViewModel";
    }
}
