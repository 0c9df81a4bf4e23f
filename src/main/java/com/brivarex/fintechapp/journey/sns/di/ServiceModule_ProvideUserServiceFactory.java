/*
 * Produces a MedalAndUserApi through ServiceModule.provideUserService from the held module and the
 * PinnedApiClient the provider yields; a null result throws NullPointerException.
 */
package com.brivarex.fintechapp.journey.sns.di;

import app.network2.PinnedApiClient;

import javax.inject.Provider;

import app.sns.api.MedalAndUserApi;

import dagger.internal.Preconditions;

public final class ServiceModule_ProvideUserServiceFactory implements Provider {
  private final ServiceModule module;

  private final Provider<PinnedApiClient> retrofitProvider;

  public ServiceModule_ProvideUserServiceFactory(ServiceModule module,
      Provider<PinnedApiClient> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each get fetches the client and then goes through the static method, so both paths share the
   * same null check.
   */
  @Override
  public MedalAndUserApi get() {
    return provideUserService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideUserServiceFactory create(ServiceModule module,
      Provider<PinnedApiClient> retrofitProvider) {
    return new ServiceModule_ProvideUserServiceFactory(module, retrofitProvider);
  }

  /**
   * Static path for callers that already hold both arguments.
   */
  public static MedalAndUserApi provideUserService(ServiceModule instance, PinnedApiClient retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserService(retrofit));
  }
}
