/*
 * Creates a PKService from the held ServiceModule and the PinnedApiClient the provider supplies;
 * checkNotNullFromProvides turns a null result into a NullPointerException.
 */
package com.brivarex.fintechapp.journey.sns.di;

import app.network2.PinnedApiClient;

import javax.inject.Provider;

import app.sns.api.PKService;

import dagger.internal.Preconditions;

public final class ServiceModule_ProvidePKServiceFactory implements Provider {
  private final ServiceModule module;

  private final Provider<PinnedApiClient> retrofitProvider;

  /**
   * Both arguments are stored as given; neither is checked for null here.
   */
  public ServiceModule_ProvidePKServiceFactory(ServiceModule module,
      Provider<PinnedApiClient> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Calls the provider before each delegation, so this factory caches neither the client nor the
   * service.
   */
  @Override
  public PKService get() {
    return providePKService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvidePKServiceFactory create(ServiceModule module,
      Provider<PinnedApiClient> retrofitProvider) {
    return new ServiceModule_ProvidePKServiceFactory(module, retrofitProvider);
  }

  public static PKService providePKService(ServiceModule instance, PinnedApiClient retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePKService(retrofit));
  }
}
