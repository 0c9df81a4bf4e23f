/*
 * Dagger module that supplies the fully qualified class name of VipAuthViewModel as a String from
 * a static method.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel;

import dagger.Module;
import dagger.Provides;

@Module
public final class VipAuthViewModelClassNameModule {

    private VipAuthViewModelClassNameModule() {

    }

    @Provides
    public static String provideClassName() {
        return "com.brivarex.fintechapp.journey.vip.viewmodel.VipAuthViewModel";
    }
}
