package com.brivarex.fintechapp.journey.sns.module.idea.discuss.recommend;

import javax.inject.Provider;

import injectsupport.PluginWrapper;

public final class RecommendDiscussViewModelNameProvider implements Provider<String> {
    public static String getViewModelName() {
        // get() delegates here, so both accessors always return the same fixed class name.
        return PluginWrapper.checkNotNullFromProvides(RecommendDiscussViewModelNameModule.provideViewModelName());
    }

    @Override
    public String get() {
        return getViewModelName();
    }
}
