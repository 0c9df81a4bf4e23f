/*
 * provideIdeaRepository returns whatever SnsUploadRepositoryModule.provideSnsUploadRepository
 * builds from the dispatcher and IdeaService, and fails with NullPointerException if that result
 * is null.
 */
package com.brivarex.fintechapp.journey.sns.data.repo;

import app.sns.api.IdeaService;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Preconditions;

public final class IdeaRepositoryFactory {
  public static SnsUploadRepository provideIdeaRepository(SnsUploadRepositoryModule instance,
      CoroutineDispatcher ioDispatcher, IdeaService ideaService) {
    return Preconditions.checkNotNullFromProvides(instance.provideSnsUploadRepository(ioDispatcher, ideaService));
  }
}
