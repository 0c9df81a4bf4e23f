/*
 * Builds the application-wide dependency component and injects MainApplication with it. The
 * manager's supplier creates the component from ApplicationComponent's builder, given an
 * ApplicationContextModule wrapping this application. onCreate() obtains that component, casts it
 * to MainApplicationInjector and injects the application before the rest of startup runs.
 */
package com.brivarex.fintechapp.journey.common.applications;

import androidx.annotation.CallSuper;
import androidx.multidex.MultiDexApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainApplication extends MultiDexApplication implements GeneratedComponentManager<Object> {
    /**
     * Created when the instance is constructed; the supplier only builds the component when
     * generatedComponent() first asks for it.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            ApplicationComponent.Builder builder = com.brivarex.fintechapp.journey.common.applications.ApplicationComponent.builder();
            builder.appModule(new ApplicationContextModule(Hilt_MainApplication.this));
            return builder.build();
        }
    });

    public final ApplicationComponentManager getComponentManager() {
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    @CallSuper
    public void onCreate() {
        // Injection comes before super.onCreate(), so a subclass calling super first already has
        // its fields set.
        MainApplicationInjector injector = (MainApplicationInjector)this.generatedComponent();
        UnsafeCasts.unsafeCast(this);
        injector.inject((MainApplication) this);
        super.onCreate();
    }
}
