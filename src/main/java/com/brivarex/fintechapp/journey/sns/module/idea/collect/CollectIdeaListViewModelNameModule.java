/*
 * Dagger module that provides CollectIdeaListViewModel's fully qualified name as a literal String,
 * so renaming or moving that class leaves it unchanged.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.collect;

import dagger.Provides;

@dagger.Module
public final class CollectIdeaListViewModelNameModule {

    private CollectIdeaListViewModelNameModule() {}

    @Provides
    public static String provideViewModelClassName() {
        return "com.brivarex.fintechapp.journey.sns.module.idea.collect.CollectIdeaListViewModel";
    }

}
