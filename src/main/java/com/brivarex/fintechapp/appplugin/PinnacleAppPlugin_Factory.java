/*
 * Builds a PinnacleAppPlugin by pulling an AssetsLoader from the stored provider on each get and
 * passing it to the constructor; create wraps a provider, and newInstance builds a plugin straight
 * from a loader.
 */
package com.brivarex.fintechapp.appplugin;

import com.brivarex.mobilebanking.platformhub.microkernel.util.AssetsLoader;

import javax.inject.Provider;

public final class PinnacleAppPlugin_Factory implements Provider<PinnacleAppPlugin> {
  private final Provider<AssetsLoader> assetsLoaderProvider;

  public PinnacleAppPlugin_Factory(Provider<AssetsLoader> assetsLoaderProvider) {
    this.assetsLoaderProvider = assetsLoaderProvider;
  }

  @Override
  public PinnacleAppPlugin get() {
    // Nothing is cached, so every get yields a new plugin.
    return newInstance(assetsLoaderProvider.get());
  }

  public static PinnacleAppPlugin_Factory create(Provider<AssetsLoader> assetsLoaderProvider) {
    return new PinnacleAppPlugin_Factory(assetsLoaderProvider);
  }

  public static PinnacleAppPlugin newInstance(AssetsLoader assetsLoader) {
    return new PinnacleAppPlugin(assetsLoader);
  }
}
