/*
 * Injects WealthInsuranceActivity through Hilt as soon as it has a context. The constructor
 * registers a listener that calls inject. inject takes the activity component from a lazily built
 * ActivityComponentManager, casts it to WealthInsuranceActivityInjector, and passes itself in. The
 * default view model factory is replaced with Hilt's activity factory.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.insurance;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.brivarex.fintechapp.journey.common.arch.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base for WealthInsuranceActivity only: inject casts this to that type, so no other subclass
 * fits.
 */
public abstract class Hilt_WealthInsuranceActivity<D extends ViewDataBinding> extends BaseActivity<D> implements GeneratedComponentManager<Object> {
   /**
    * volatile so that the double-checked locking in getComponentManager never sees a half-built
    * manager; the lock makes sure only one manager is created.
    */
   private volatile ActivityComponentManager componentManager;

   private final Object componentManagerLock = new Object();

   private boolean injected = false;

   Hilt_WealthInsuranceActivity() {
      super();
      addInjectionListener();
   }


   /**
    * The listener fires when the activity's context becomes available, so fields are injected
    * before subclass code runs in onCreate.
    */
   private void addInjectionListener() {
      addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            inject();
         }
      });
   }

   public final ActivityComponentManager getComponentManager() {
      if (componentManager == null) {
         synchronized (componentManagerLock) {
            if (componentManager == null) {
               componentManager = createComponentManager();
            }
         }
      }
      return componentManager;
   }

   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   protected void inject() {
      if (!injected) {
         // The flag is set before injecting, so a repeated call to inject does nothing.
         injected = true;
         WealthInsuranceActivityInjector injector = ((WealthInsuranceActivityInjector) generatedComponent());
         UnsafeCasts.unsafeCast(this);
         injector.inject(((WealthInsuranceActivity) this));
      }
   }

   @Override
   public final Object generatedComponent() {
      return getComponentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's factory wraps the activity's own default factory.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
              this, super.getDefaultViewModelProviderFactory());
   }


}
