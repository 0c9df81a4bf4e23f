/*
 * Dagger module that provides the fully qualified name of SNSEventDetailViewModel as a literal
 * String, so renaming or moving that class leaves it unchanged.
 */
package com.brivarex.fintechapp.journey.sns.module.event.detail;

import dagger.Provides;

@dagger.Module
public final class SnsEventDetailViewModelNameModule {

    private SnsEventDetailViewModelNameModule() {}

    @Provides
    public static String provideViewModelClassName() {
        return "com.brivarex.fintechapp.journey.sns.module.event.detail.SNSEventDetailViewModel";
    }

}
