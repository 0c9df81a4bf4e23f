/*
 * Supplies, as a Provider of String, the view model name from CollectIdeaListViewModelNameModule.
 * checkNotNullFromProvides throws if that method ever returns null.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.collect;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CollectIdeaListViewModelKeyProvider implements Provider<String> {

    @Override
    public String get() {
        return resolveViewModelKey();
    }

    // The view model's class name, used as its key.
    public static String resolveViewModelKey() {
        return Preconditions.checkNotNullFromProvides(CollectIdeaListViewModelNameModule.provideViewModelClassName());
    }

}
