/*
 * Dagger module that provides IdeaDetailContainerViewModel's fully qualified name as a literal
 * String, so renaming or moving that class leaves it unchanged.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.detail;

import dagger.Provides;

@dagger.Module
public final class IdeaDetailContainerViewModelNameModule {

    private IdeaDetailContainerViewModelNameModule() {}

    @Provides
    public static String provideViewModelClassName() {
        return "com.brivarex.fintechapp.journey.sns.module.idea.detail.IdeaDetailContainerViewModel";
    }

}
