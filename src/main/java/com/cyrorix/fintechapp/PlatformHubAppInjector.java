/*
 * Declares a single inject method that takes the PinnaclePlatformHubApp instance to fill.
 */
package com.cyrorix.fintechapp;

/**
 * PlatformHubApp的注入器
 */
public interface PlatformHubAppInjector {
  void injectPlatformHubApp(PinnaclePlatformHubApp platformHubApp);
}
