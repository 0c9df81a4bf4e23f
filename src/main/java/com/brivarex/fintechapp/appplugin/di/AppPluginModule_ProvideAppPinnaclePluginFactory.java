/*
 * Supplies PinnacleAppPlugin through AppPluginModule.INSTANCE.provideAppPinnaclePlugin, fetching
 * an AssetsLoader from the stored provider on each get. The static provideAppPinnaclePlugin lets
 * callers skip the provider, and create wraps one.
 */
package com.brivarex.fintechapp.appplugin.di;

import com.brivarex.fintechapp.appplugin.PinnacleAppPlugin;
import com.brivarex.mobilebanking.platformhub.microkernel.util.AssetsLoader;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppPluginModule_ProvideAppPinnaclePluginFactory implements Provider<PinnacleAppPlugin> {
  private final Provider<AssetsLoader> assetsLoaderProvider;

  public AppPluginModule_ProvideAppPinnaclePluginFactory(Provider<AssetsLoader> assetsLoaderProvider) {
    this.assetsLoaderProvider = assetsLoaderProvider;
  }

  @Override
  public PinnacleAppPlugin get() {
    return provideAppPinnaclePlugin(assetsLoaderProvider.get());
  }

  public static AppPluginModule_ProvideAppPinnaclePluginFactory create(
      Provider<AssetsLoader> assetsLoaderProvider) {
    return new AppPluginModule_ProvideAppPinnaclePluginFactory(assetsLoaderProvider);
  }

  public static PinnacleAppPlugin provideAppPinnaclePlugin(AssetsLoader assetsLoader) {
    // checkNotNull throws if the module returns null, so get never yields null.
    return Preconditions.checkNotNull(AppPluginModule.INSTANCE.provideAppPinnaclePlugin(assetsLoader));
  }
}
