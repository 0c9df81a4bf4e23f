/*
 * Dagger module that builds one PinnacleAppPlugin from the injected AssetsLoader.
 */
package com.brivarex.fintechapp.appplugin.di

import com.brivarex.fintechapp.appplugin.PinnacleAppPlugin
import com.brivarex.mobilebanking.platformhub.microkernel.util.AssetsLoader
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object AppPluginModule {
    @Singleton
    @Provides
    fun provideAppPinnaclePlugin(assetsLoader: AssetsLoader): PinnacleAppPlugin {
        return PinnacleAppPlugin(assetsLoader)
    }
}
