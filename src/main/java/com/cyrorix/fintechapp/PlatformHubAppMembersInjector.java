/*
 * Fills three fields of a PinnaclePlatformHubApp, the micro kernel and two plugins, from Dagger
 * providers. The constructor and create() only store the providers, and nothing is resolved until
 * injectMembers runs. injectMembers then gets a value from each provider and writes it through the
 * static inject methods. Those static methods can also be called directly with values already in
 * hand, and they need the target fields to be visible from this package.
 */
package com.cyrorix.fintechapp;

import com.brivarex.fintechapp.appplugin.PinnacleAppPlugin;
import com.brivarex.fintechapp.pinnacleplugin.PinnaclePlugin;
import com.brivarex.mobilebanking.platformhub.microkernel.MicroKernel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlatformHubAppMembersInjector implements MembersInjector<PinnaclePlatformHubApp> {
    private final Provider<MicroKernel> microKernelProvider;

    private final Provider<PinnaclePlugin> pinnaclePluginProvider;

    private final Provider<PinnacleAppPlugin> appPluginProvider;

    public PlatformHubAppMembersInjector(Provider<MicroKernel> microKernelProvider,
            Provider<PinnaclePlugin> pinnaclePluginProvider, Provider<PinnacleAppPlugin> appPluginProvider) {
        this.microKernelProvider = microKernelProvider;
        this.pinnaclePluginProvider = pinnaclePluginProvider;
        this.appPluginProvider = appPluginProvider;
    }

    public static MembersInjector<PinnaclePlatformHubApp> create(Provider<MicroKernel> microKernelProvider,
            Provider<PinnaclePlugin> pinnaclePluginProvider, Provider<PinnacleAppPlugin> appPluginProvider) {
        return new PlatformHubAppMembersInjector(microKernelProvider, pinnaclePluginProvider, appPluginProvider);
    }

    /**
     * Each call resolves all three providers again in a fixed order: kernel, then core plugin,
     * then app plugin. Any side effects of building them happen in that order.
     */
    @Override
    public void injectMembers(PinnaclePlatformHubApp instance) {
        injectMicroKernel(instance, microKernelProvider.get());
        injectPinnaclePlugin(instance, pinnaclePluginProvider.get());
        injectAppPlugin(instance, appPluginProvider.get());
    }

    /**
     * Assigns the value as given, null included. The method is static so that a component can skip
     * the Provider and pass an instance it has already resolved.
     */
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
