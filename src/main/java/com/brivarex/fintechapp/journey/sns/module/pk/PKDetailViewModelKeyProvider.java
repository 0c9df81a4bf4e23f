/*
 * Exposes the key string statically and as a javax.inject Provider; get() delegates to
 * viewModelKey(), whose null check cannot fail because the module returns a literal.
 */
package com.brivarex.fintechapp.journey.sns.module.pk;

import javax.inject.Provider;

import dagger.internal.Preconditions;

// Provider for the key name of com.brivarex.fintechapp.journey.sns.module.pk.PKDetailViewModel
public final class PKDetailViewModelKeyProvider implements Provider {
    public static String viewModelKey() {
        return Preconditions.checkNotNull(PKDetailViewModelKeyModule.provideViewModelKeyName());
    }

    @Override
    public String get() {
        return viewModelKey();
    }
}
