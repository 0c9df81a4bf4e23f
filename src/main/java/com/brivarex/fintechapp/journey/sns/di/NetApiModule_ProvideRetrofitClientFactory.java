/*
 * Returns the PinnedApiClient that the held NetApiModule builds, through the static
 * provideRetrofitClient, which rejects a null result. Each get calls the module again, so this
 * factory caches nothing and any sharing of the client is up to NetApiModule.
 */
package com.brivarex.fintechapp.journey.sns.di;

import app.network2.PinnedApiClient;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class NetApiModule_ProvideRetrofitClientFactory implements Provider {
  private final NetApiModule module;

  public NetApiModule_ProvideRetrofitClientFactory(NetApiModule module) {
    this.module = module;
  }

  @Override
  public PinnedApiClient get() {
    return provideRetrofitClient(module);
  }

  public static NetApiModule_ProvideRetrofitClientFactory create(NetApiModule module) {
    return new NetApiModule_ProvideRetrofitClientFactory(module);
  }

  public static PinnedApiClient provideRetrofitClient(NetApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitClient());
  }
}
