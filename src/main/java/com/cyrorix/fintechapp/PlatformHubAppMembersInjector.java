package com.cyrorix.fintechapp;

import com.brivarex.fintechapp.appplugin.PinnacleAppPlugin;
import com.brivarex.fintechapp.pinnacleplugin.PinnaclePlugin;
import com.brivarex.mobilebanking.platformhub.microkernel.MicroKernel;

import dagger.MembersInjector;

/**
 * Each static setter writes a field of PinnaclePlatformHubApp directly, so those fields cannot be
 * private. A null argument is stored unchecked.
 */
public final class PlatformHubAppMembersInjector implements MembersInjector<PinnaclePlatformHubApp> {

    public static void injectMicroKernel(PinnaclePlatformHubApp instance, MicroKernel microKernel) {
        instance.microKernel = microKernel;
    }

    public static void injectAppPlugin(PinnaclePlatformHubApp instance, PinnacleAppPlugin appPlugin) {
        instance.pinnacleAppPlugin = appPlugin;
    }

    public static void injectPinnaclePlugin(PinnaclePlatformHubApp instance, PinnaclePlugin pinnaclePlugin) {
        instance.pinnaclePlugin = pinnaclePlugin;
    }
}
