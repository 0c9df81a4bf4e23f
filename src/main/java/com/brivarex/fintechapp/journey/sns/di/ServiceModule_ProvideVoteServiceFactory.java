/*
 * Supplies a VoteApi to Dagger by handing ServiceModule.provideVoteService a PinnedApiClient and a
 * Gson instance, each taken from its own provider when get() runs. create builds the factory from
 * the module and both providers, and the static provideVoteService calls the module directly.
 */
package com.brivarex.fintechapp.journey.sns.di;

import com.google.gson.Gson;

import app.network2.PinnedApiClient;

import javax.inject.Provider;

import app.sns.api.VoteApi;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideVoteServiceFactory implements Provider<VoteApi> {
    private final ServiceModule module;

    private final Provider<PinnedApiClient> retrofitProvider;

    private final Provider<Gson> gsonProvider;

    public ServiceModule_ProvideVoteServiceFactory(ServiceModule module,
                                                   Provider<PinnedApiClient> retrofitProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.gsonProvider = gsonProvider;
    }

    public static ServiceModule_ProvideVoteServiceFactory create(ServiceModule module,
                                                                 Provider<PinnedApiClient> retrofitProvider, Provider<Gson> gsonProvider) {
        return new ServiceModule_ProvideVoteServiceFactory(module, retrofitProvider, gsonProvider);
    }

    public static VoteApi provideVoteService(ServiceModule instance, PinnedApiClient retrofit,
                                             Gson gson) {
        // Throws NullPointerException if the module returns null, so an injected VoteApi is never
        // null.
        return Preconditions.checkNotNull(instance.provideVoteService(retrofit, gson));
    }

    @Override
    public VoteApi get() {
        // The providers are resolved in argument order, client first and Gson second, on every
        // call, and nothing is cached here.
        return provideVoteService(module, retrofitProvider.get(), gsonProvider.get());
    }
}
