/*
 * Dagger module that supplies PublishIdeaViewModel's fully qualified class name as a String. The
 * method is static, so no module instance is needed.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.publish;

import dagger.Module;
import dagger.Provides;

@Module
public final class PublishIdeaViewModelNameModule {
    private PublishIdeaViewModelNameModule() {
    }

    @Provides
    public static String provideViewModelName() {
        return "com.brivarex.fintechapp.journey.sns.module.idea.publish.PublishIdeaViewModel";
    }
}
