package com.cyrorix.fintechapp;

import androidx.annotation.CallSuper;

import com.brivarex.fintechapp.journey.common.applications.MainApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for the @HiltAndroidApp PinnaclePlatformHubApp, written as the Hilt processor
 * generates it, over MainApplication (whose onCreate the whole app relies on). The singleton
 * component (AppComponent, built by DaggerAppComponent) is created on first use, and the app is
 * injected in onCreate before MainApplication's own start-up runs.
 */
public abstract class Hilt_PinnaclePlatformHubApp extends MainApplication implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerAppComponent.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_PinnaclePlatformHubApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      // This is a known unsafe cast, but is safe in the only correct use case:
      // PinnaclePlatformHubApp extends Hilt_PinnaclePlatformHubApp
      ((PlatformHubAppInjector) generatedComponent()).injectPlatformHubApp(UnsafeCasts.<PinnaclePlatformHubApp>unsafeCast(this));
    }
  }
}
