package com.brivarex.fintechapp.journey.sns.module.idea;

import javax.inject.Provider;

public final class IdeaViewModelKeyProvider implements Provider<String> {

    @Override
    public String get() {
        return resolveViewModelKey();
    }

    // The view model's class name, used as its key.
    public static String resolveViewModelKey() {
        // Reads the name from the module's static method directly, not through injection.
        return dagger.internal.Preconditions.checkNotNullFromProvides(IdeaViewModelNameModule.provideViewModelClassName());
    }

}
