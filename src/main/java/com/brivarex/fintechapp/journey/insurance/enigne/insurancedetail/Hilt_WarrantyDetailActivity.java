/*
 * Supplies Hilt injection and a Hilt ViewModel factory to WarrantyDetailActivity, which extends
 * this class. The constructor registers a context-available listener. When that listener fires
 * during onCreate, inject fetches the activity component, building the manager on first use, and
 * hands the subclass to WarrantyDetailActivityInjector. The injected flag limits this to one pass
 * per instance.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.insurancedetail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.brivarex.fintechapp.journey.common.arch.base.BindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WarrantyDetailActivity<D extends ViewDataBinding> extends BindingActivity<D>
    implements GeneratedComponentManager<Object> {
  /**
   * Null until first requested; volatile so threads that skip the lock still see a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_WarrantyDetailActivity() {
    super();
    _init();
  }

  private void _init() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  /** Returns the generated {@link ActivityComponentManager}. */
  public final ActivityComponentManager getComponentManager() {
    // The unlocked check avoids taking the lock once the manager is set; the second check stops
    // two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the {@link ActivityComponentManager}. */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((WarrantyDetailActivityInjector) generatedComponent()).injectWarrantyDetailActivity(UnsafeCasts.<WarrantyDetailActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves Hilt ViewModels and defers to the inherited factory for the rest.
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
