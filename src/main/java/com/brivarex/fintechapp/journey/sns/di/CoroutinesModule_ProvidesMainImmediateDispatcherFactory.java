/*
 * Returns the main-immediate CoroutineDispatcher from CoroutinesModule.INSTANCE and rejects a null
 * result. The factory needs no fields, so every create call yields the same instance, held in
 * InstanceHolder and initialized lazily the first time that holder is accessed.
 */
package com.brivarex.fintechapp.journey.sns.di;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Preconditions;

public final class CoroutinesModule_ProvidesMainImmediateDispatcherFactory implements Provider {
  @Override
  public CoroutineDispatcher get() {
    return providesMainImmediateDispatcher();
  }

  public static CoroutinesModule_ProvidesMainImmediateDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesMainImmediateDispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.providesMainImmediateDispatcher());
  }

  private static final class InstanceHolder {
    private static final CoroutinesModule_ProvidesMainImmediateDispatcherFactory INSTANCE = new CoroutinesModule_ProvidesMainImmediateDispatcherFactory();
  }
}
