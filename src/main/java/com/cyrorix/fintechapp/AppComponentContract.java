package com.cyrorix.fintechapp;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;

/**
 * What the singleton component offers besides the entry points AppComponent names itself: it is
 * Hilt's SingletonComponent, it injects PinnaclePlatformHubApp and it hands out the builder of the
 * service subcomponent.
 */
public interface AppComponentContract extends PlatformHubAppInjector,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent {
}
