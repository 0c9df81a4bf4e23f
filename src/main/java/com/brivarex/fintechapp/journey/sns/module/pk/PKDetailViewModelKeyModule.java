/*
 * Dagger module supplying the view model's key string; the literal equals PKDetailViewModel's
 * fully qualified name, so moving or renaming that class means changing it.
 */
package com.brivarex.fintechapp.journey.sns.module.pk;

import dagger.Module;
import dagger.Provides;

// Module providing the key name of com.brivarex.fintechapp.journey.sns.module.pk.PKDetailViewModel
@Module
public final class PKDetailViewModelKeyModule {
    private PKDetailViewModelKeyModule() {
    }

    @Provides
    public static String provideViewModelKeyName() {
        return "com.brivarex.fintechapp.journey.sns.module.pk.PKDetailViewModel";
    }
}
