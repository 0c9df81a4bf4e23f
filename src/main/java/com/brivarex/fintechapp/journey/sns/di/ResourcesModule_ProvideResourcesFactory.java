/*
 * Yields Resources by handing a Context from the injected provider to
 * ResourcesModule.provideResources; checkNotNullFromProvides rejects a null result.
 */
package com.brivarex.fintechapp.journey.sns.di;

import android.content.Context;
import android.content.res.Resources;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ResourcesModule_ProvideResourcesFactory implements Provider {
  private final ResourcesModule module;

  /**
   * Queried on every get, so the Resources follow whichever Context the provider returns at that
   * moment.
   */
  private final Provider<Context> contextProvider;

  public ResourcesModule_ProvideResourcesFactory(ResourcesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideResources(module, contextProvider.get());
  }

  public static ResourcesModule_ProvideResourcesFactory create(ResourcesModule module,
      Provider<Context> contextProvider) {
    return new ResourcesModule_ProvideResourcesFactory(module, contextProvider);
  }

  /**
   * Static entry point that skips the Provider and takes a Context the caller has already
   * resolved.
   */
  public static Resources provideResources(ResourcesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideResources(context));
  }
}
