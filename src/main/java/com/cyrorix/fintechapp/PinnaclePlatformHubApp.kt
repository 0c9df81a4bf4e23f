/*
 * Hilt application entry point. After super.onCreate injects the kernel and both plugins, it
 * plants a debug Timber tree, registers the two plugins with empty config maps, and then calls
 * microKernel.init with the application.
 */
package com.cyrorix.fintechapp

import com.brivarex.fintechapp.appplugin.PinnacleAppPlugin
import com.brivarex.fintechapp.pinnacleplugin.PinnaclePlugin
import com.brivarex.mobilebanking.platformhub.microkernel.MicroKernel
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import timber.log.Timber

@HiltAndroidApp
class PinnaclePlatformHubApp : Hilt_PinnaclePlatformHubApp() {

    @Inject
    lateinit var microKernel: MicroKernel

    @Inject
    lateinit var pinnaclePlugin: PinnaclePlugin

    @Inject
    lateinit var pinnacleAppPlugin: PinnacleAppPlugin

    override fun onCreate() {
        // Hilt injects the fields inside super.onCreate, so the lateinit properties must not be
        // read before this call.
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        // Both plugins are added before init is called.
        microKernel.addPluginWithConfig(pinnaclePlugin to emptyMap())
        microKernel.addPluginWithConfig(pinnacleAppPlugin to emptyMap())
        microKernel.init(this)
    }
}
