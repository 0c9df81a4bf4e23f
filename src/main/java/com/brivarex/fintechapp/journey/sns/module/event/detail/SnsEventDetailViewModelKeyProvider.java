/*
 * Supplies, as a Provider of String, the view model name from SnsEventDetailViewModelNameModule.
 * checkNotNullFromProvides throws if that method ever returns null.
 */
package com.brivarex.fintechapp.journey.sns.module.event.detail;

import javax.inject.Provider;

public final class SnsEventDetailViewModelKeyProvider implements Provider<String> {

    @Override
    public String get() {
        return resolveViewModelKey();
    }

    // The view model's class name, used as its key.
    public static String resolveViewModelKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(SnsEventDetailViewModelNameModule.provideViewModelClassName());
    }

}
