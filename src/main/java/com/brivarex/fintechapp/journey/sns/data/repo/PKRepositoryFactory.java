/*
 * Delegates to PkRepositoryModule.providePkRepository with the dispatcher and PKService, and
 * rejects a null result with NullPointerException.
 */
package com.brivarex.fintechapp.journey.sns.data.repo;

import app.sns.api.PKService;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Preconditions;

public final class PKRepositoryFactory {
  public static PkRepository providePKRepository(PkRepositoryModule instance,
      CoroutineDispatcher ioDispatcher, PKService pkService) {
    return Preconditions.checkNotNullFromProvides(instance.providePkRepository(ioDispatcher, pkService));
  }
}
