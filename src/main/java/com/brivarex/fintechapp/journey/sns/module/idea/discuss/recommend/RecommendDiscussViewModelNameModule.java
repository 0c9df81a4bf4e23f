/*
 * Dagger module that provides the view model's fully qualified class name as a String. The method
 * is static, so Dagger needs no module instance.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.discuss.recommend;

import dagger.Module;
import dagger.Provides;

@Module
public final class RecommendDiscussViewModelNameModule {
    private RecommendDiscussViewModelNameModule() {
    }

    @Provides
    public static String provideViewModelName() {
        return "com.brivarex.fintechapp.journey.sns.module.idea.discuss.recommend.RecommendDiscussViewModel";
    }
}
