/*
 * Builds the InformationRepository from the dispatcher, the InformationService and an existing
 * CommentRepository, so a CommentRepository must be available first; a null result throws
 * NullPointerException.
 */
package com.brivarex.fintechapp.journey.sns.data.repo;

import app.sns.api.InformationService;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Preconditions;

public final class SnsEventRepositoryFactory {
  public static InformationRepository provideSnsEventRepository(
      InformationRepositoryModule instance, CoroutineDispatcher ioDispatcher,
      InformationService eventService, CommentRepository commentRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideInformationRepository(ioDispatcher, eventService, commentRepository));
  }
}
