/*
 * Produces a CommentRepository by delegating to the given CommentRepositoryModule with the I/O
 * dispatcher and comment service; checkNotNullFromProvides throws NullPointerException if the
 * module returns null.
 */
package com.brivarex.fintechapp.journey.sns.data.repo;

import com.brivarex.fintechapp.journey.sns.data.remote.CommentService;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Preconditions;

public final class CommentRepositoryFactory {
  public static CommentRepository provideCommentRepository(
      CommentRepositoryModule instance, CoroutineDispatcher ioDispatcher, CommentService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommentRepository(ioDispatcher, service));
  }
}
