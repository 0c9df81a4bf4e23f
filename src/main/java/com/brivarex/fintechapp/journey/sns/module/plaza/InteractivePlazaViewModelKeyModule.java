/*
 * Dagger module supplying the view model's key string; the literal matches
 * InteractivePlazaViewModel's fully qualified name, so moving or renaming that class means
 * updating it here.
 */
package com.brivarex.fintechapp.journey.sns.module.plaza;

import dagger.Module;
import dagger.Provides;

// Module providing the key name of com.brivarex.fintechapp.journey.sns.module.plaza.InteractivePlazaViewModel
@Module
public final class InteractivePlazaViewModelKeyModule {
    private InteractivePlazaViewModelKeyModule() {
    }

    @Provides
    public static String provideViewModelKeyName() {
        return "com.brivarex.fintechapp.journey.sns.module.plaza.InteractivePlazaViewModel";
    }
}
