/*
 * Holds the injection wiring for MineCollectActivity, whose base is a BaseActivity typed by a
 * BaseViewModel and a ViewBinding. A listener added in the constructor calls inject() once the
 * context is available. inject() runs at most once and casts the result of generatedComponent() to
 * MineCollectActivityInjector to fill the activity. generatedComponent() asks a component manager
 * that getComponentManager() builds on first use through createComponentManager(), which
 * subclasses may override.
 */
package com.brivarex.fintechapp.journey.account.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.base.BaseActivity;
import com.brivarex.fintechapp.journey.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MineCollectActivity<VM extends BaseViewModel, VB extends ViewBinding> extends BaseActivity<VM, VB> implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can subclass it.
   */
  Hilt_MineCollectActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wrapping the superclass factory rather than replacing it lets Hilt's factory create the
    // ViewModels it knows and pass the rest on to the original.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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
      injected = true;
      ((MineCollectActivityInjector) generatedComponent()).inject((MineCollectActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
