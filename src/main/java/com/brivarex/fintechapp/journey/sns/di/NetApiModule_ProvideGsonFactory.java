/*
 * Wraps a NetApiModule instance and returns its Gson on each get through the static provideGson,
 * which throws NullPointerException if the module returns null.
 */
package com.brivarex.fintechapp.journey.sns.di;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class NetApiModule_ProvideGsonFactory implements Provider {
  /**
   * The module instance passed in at creation; create and the constructor do the same thing.
   */
  private final NetApiModule module;

  public NetApiModule_ProvideGsonFactory(NetApiModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static NetApiModule_ProvideGsonFactory create(NetApiModule module) {
    return new NetApiModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(NetApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
