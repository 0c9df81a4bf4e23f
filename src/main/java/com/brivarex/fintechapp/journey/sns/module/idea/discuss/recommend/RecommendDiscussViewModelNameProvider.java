/*
 * Provider that returns the view model name from RecommendDiscussViewModelNameModule.
 * checkNotNullFromProvides throws if that value is null, and get() delegates to the static method.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.discuss.recommend;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class RecommendDiscussViewModelNameProvider implements Provider<String> {
    public static String getViewModelName() {
        return Preconditions.checkNotNullFromProvides(RecommendDiscussViewModelNameModule.provideViewModelName());
    }

    @Override
    public String get() {
        return getViewModelName();
    }
}
