/*
 * Builds an EventService through ServiceModule.provideSNSEventService using the PinnedApiClient
 * the provider returns; a null from the module throws NullPointerException.
 */
package com.brivarex.fintechapp.journey.sns.di;

import app.network2.PinnedApiClient;

import javax.inject.Provider;

import app.sns.api.EventService;

import dagger.internal.Preconditions;

public final class ServiceModule_ProvideSNSEventServiceFactory implements Provider {
  private final ServiceModule module;

  private final Provider<PinnedApiClient> retrofitProvider;

  public ServiceModule_ProvideSNSEventServiceFactory(ServiceModule module,
      Provider<PinnedApiClient> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The client is looked up anew on each get and the module is asked again, so repeated calls may
   * give different services.
   */
  @Override
  public EventService get() {
    return provideSNSEventService(module, retrofitProvider.get());
  }

  /**
   * Same as calling the constructor; it does nothing else.
   */
  public static ServiceModule_ProvideSNSEventServiceFactory create(ServiceModule module,
      Provider<PinnedApiClient> retrofitProvider) {
    return new ServiceModule_ProvideSNSEventServiceFactory(module, retrofitProvider);
  }

  public static EventService provideSNSEventService(ServiceModule instance,
      PinnedApiClient retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSNSEventService(retrofit));
  }
}
