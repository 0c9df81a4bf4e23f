package com.brivarex.fintechapp.pinnacleplugin.di

import com.brivarex.fintechapp.pinnacleplugin.PinnaclePlugin
import com.brivarex.mobilebanking.platformhub.microkernel.util.AssetsLoader
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object PinnaclePluginModule {

    /**
     * Provides [Singleton] instance of [PinnaclePlugin]
     *
     * @param assetsLoader A loader to load assets
     *
     * @return An instance of [PinnaclePlugin]
     */
    @Provides
    @Singleton
    fun providePinnaclePlugin(
        assetsLoader: AssetsLoader
    ): PinnaclePlugin {
        // Because of the Singleton scope, every injection of PinnaclePlugin shares this one
        // instance built with the provided loader.
        return PinnaclePlugin(assetsLoader)
    }
}
