/*
 * Provider that returns the name from PublishIdeaViewModelNameModule. checkNotNullFromProvides
 * throws on null, and get() delegates to getViewModelName().
 */
package com.brivarex.fintechapp.journey.sns.module.idea.publish;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PublishIdeaViewModelNameProvider implements Provider<String> {
    public static String getViewModelName() {
        return Preconditions.checkNotNullFromProvides(PublishIdeaViewModelNameModule.provideViewModelName());
    }

    @Override
    public String get() {
        return getViewModelName();
    }
}
