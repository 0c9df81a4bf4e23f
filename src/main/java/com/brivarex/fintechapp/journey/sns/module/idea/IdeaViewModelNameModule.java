/*
 * Dagger module that provides IdeaViewModel's fully qualified name as a literal String, which
 * IdeaViewModelKeyProvider reads through the static method.
 */
package com.brivarex.fintechapp.journey.sns.module.idea;

import dagger.Provides;

@dagger.Module
public final class IdeaViewModelNameModule {

    private IdeaViewModelNameModule() {}

    @Provides
    public static String provideViewModelClassName() {
        return "com.brivarex.fintechapp.journey.sns.module.idea.IdeaViewModel";
    }

}
