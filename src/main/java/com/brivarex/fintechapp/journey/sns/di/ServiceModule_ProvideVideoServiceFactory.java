/*
 * Supplies an InformationService to Dagger by passing a PinnedApiClient, taken from its provider
 * when get() runs, to ServiceModule.provideVideoService. The static create and provideVideoService
 * methods let callers build the factory or call the module without holding a factory instance.
 */
package com.brivarex.fintechapp.journey.sns.di;

import app.network2.PinnedApiClient;

import javax.inject.Provider;

import app.sns.api.InformationService;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideVideoServiceFactory implements Provider<InformationService> {
    private final ServiceModule module;

    private final Provider<PinnedApiClient> retrofitProvider;

    public ServiceModule_ProvideVideoServiceFactory(ServiceModule module,
                                                    Provider<PinnedApiClient> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static ServiceModule_ProvideVideoServiceFactory create(ServiceModule module,
                                                                  Provider<PinnedApiClient> retrofitProvider) {
        return new ServiceModule_ProvideVideoServiceFactory(module, retrofitProvider);
    }

    public static InformationService provideVideoService(ServiceModule instance,
                                                         PinnedApiClient retrofit) {
        // A null from the module throws a NullPointerException here, so consumers never receive a
        // null service.
        return Preconditions.checkNotNull(instance.provideVideoService(retrofit));
    }

    @Override
    public InformationService get() {
        // Nothing is cached: each call asks the provider for a client and the module for a new
        // result.
        return provideVideoService(module, retrofitProvider.get());
    }
}
