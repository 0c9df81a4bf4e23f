/*
 * Supplies the PinnaclePlugin binding: get() fetches an AssetsLoader from the given provider and
 * hands it to the module's INSTANCE, while the static providePinnaclePlugin lets a component call
 * the module without creating this factory.
 */
package com.brivarex.fintechapp.pinnacleplugin.di;

import com.brivarex.fintechapp.pinnacleplugin.PinnaclePlugin;
import com.brivarex.mobilebanking.platformhub.microkernel.util.AssetsLoader;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for PinnaclePluginModule.providePinnaclePlugin, written as Dagger generates it; the
 * component wraps it in a double check for the Singleton scope.
 */
public final class PinnaclePluginModule_ProvidePinnaclePluginFactory implements Provider<PinnaclePlugin> {
  private final Provider<AssetsLoader> assetsLoaderProvider;

  public PinnaclePluginModule_ProvidePinnaclePluginFactory(Provider<AssetsLoader> assetsLoaderProvider) {
    this.assetsLoaderProvider = assetsLoaderProvider;
  }

  @Override
  public PinnaclePlugin get() {
    // Asks the AssetsLoader provider again on each call; any caching belongs to that provider, not
    // here.
    return providePinnaclePlugin(assetsLoaderProvider.get());
  }

  public static PinnaclePluginModule_ProvidePinnaclePluginFactory create(
      Provider<AssetsLoader> assetsLoaderProvider) {
    return new PinnaclePluginModule_ProvidePinnaclePluginFactory(assetsLoaderProvider);
  }

  public static PinnaclePlugin providePinnaclePlugin(AssetsLoader assetsLoader) {
    // A null from the module throws NullPointerException here, so a null plug-in never enters the
    // graph.
    return Preconditions.checkNotNull(PinnaclePluginModule.INSTANCE.providePinnaclePlugin(assetsLoader));
  }
}
