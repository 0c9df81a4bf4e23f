/*
 * Offers the key string statically and as a javax.inject Provider; get() delegates to
 * viewModelKey(), whose null check never fails because the module always returns a literal.
 */
package com.brivarex.fintechapp.journey.sns.module.plaza;

import javax.inject.Provider;

import dagger.internal.Preconditions;

// Provider for the key name of com.brivarex.fintechapp.journey.sns.module.plaza.InteractivePlazaViewModel
public final class InteractivePlazaViewModelKeyProvider implements Provider {
    public static String viewModelKey() {
        return Preconditions.checkNotNull(InteractivePlazaViewModelKeyModule.provideViewModelKeyName());
    }

    @Override
    public String get() {
        return viewModelKey();
    }
}
