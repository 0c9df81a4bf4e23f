/*
 * Creates the CommentService by passing a PinnedApiClient from the injected provider to
 * ServiceModule.provideCommentService. get resolves the client on every call and then defers to
 * the static method, which throws NullPointerException if the module returns null.
 */
package com.brivarex.fintechapp.journey.sns.di;

import com.brivarex.fintechapp.journey.sns.data.remote.CommentService;

import app.network2.PinnedApiClient;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ServiceModule_ProvideCommentServiceFactory implements Provider {
  private final ServiceModule module;

  /**
   * Supplies the client on each get; the other service factories in this package take the same
   * provider type.
   */
  private final Provider<PinnedApiClient> retrofitProvider;

  public ServiceModule_ProvideCommentServiceFactory(ServiceModule module,
      Provider<PinnedApiClient> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommentService get() {
    return provideCommentService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideCommentServiceFactory create(ServiceModule module,
      Provider<PinnedApiClient> retrofitProvider) {
    return new ServiceModule_ProvideCommentServiceFactory(module, retrofitProvider);
  }

  public static CommentService provideCommentService(ServiceModule instance,
      PinnedApiClient retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommentService(retrofit));
  }
}
