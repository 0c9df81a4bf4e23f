/*
 * Turns a PinnedApiClient into an IdeaService through ServiceModule.provideIdeaService;
 * checkNotNullFromProvides turns a null result into a NullPointerException.
 */
package com.brivarex.fintechapp.journey.sns.di;

import app.network2.PinnedApiClient;

import app.sns.api.IdeaService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ServiceModule_ProvideIdeaServiceFactory implements Provider {
  private final ServiceModule module;

  private final Provider<PinnedApiClient> retrofitProvider;

  public ServiceModule_ProvideIdeaServiceFactory(ServiceModule module,
      Provider<PinnedApiClient> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Asks the provider for a client on each call, so no IdeaService is cached here and each call
   * reaches the module again.
   */
  @Override
  public IdeaService get() {
    return provideIdeaService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideIdeaServiceFactory create(ServiceModule module,
      Provider<PinnedApiClient> retrofitProvider) {
    return new ServiceModule_ProvideIdeaServiceFactory(module, retrofitProvider);
  }

  /**
   * Usable without a Provider when the caller already holds both the module and the client.
   */
  public static IdeaService provideIdeaService(ServiceModule instance, PinnedApiClient retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideIdeaService(retrofit));
  }
}
