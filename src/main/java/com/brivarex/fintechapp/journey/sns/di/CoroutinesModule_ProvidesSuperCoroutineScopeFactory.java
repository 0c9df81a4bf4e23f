/*
 * Builds a CoroutineScope from CoroutinesModule.INSTANCE, using whatever dispatcher the injected
 * provider yields. Unlike the dispatcher factories, it keeps that provider, so create returns a
 * new factory each time.
 */
package com.brivarex.fintechapp.journey.sns.di;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Preconditions;

public final class CoroutinesModule_ProvidesSuperCoroutineScopeFactory implements Provider {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CoroutinesModule_ProvidesSuperCoroutineScopeFactory(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // The dispatcher is fetched on every get and then passed to the module; a null scope throws
    // NullPointerException.
    return providesSuperCoroutineScope(dispatcherProvider.get());
  }

  public static CoroutinesModule_ProvidesSuperCoroutineScopeFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CoroutinesModule_ProvidesSuperCoroutineScopeFactory(dispatcherProvider);
  }

  public static CoroutineScope providesSuperCoroutineScope(CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.providesSuperCoroutineScope(dispatcher));
  }
}
