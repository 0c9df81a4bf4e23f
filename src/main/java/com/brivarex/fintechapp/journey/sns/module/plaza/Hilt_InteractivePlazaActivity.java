/*
 * Base class between BaseActivity and InteractivePlazaActivity that hooks the activity into Hilt.
 * The constructor adds a context-available listener whose callback runs inject(). That call casts
 * the component of a lazily created ActivityComponentManager to InteractivePlazaActivityInjector
 * and injects the subclass a single time. The default ViewModel factory is swapped for Hilt's
 * activity factory layered over the superclass one.
 */
package com.brivarex.fintechapp.journey.sns.module.plaza;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InteractivePlazaActivity<VM extends com.brivarex.fintechapp.journey.base.BaseViewModel, VB extends ViewBinding> extends com.brivarex.fintechapp.journey.base.BaseActivity<VM, VB> implements GeneratedComponentManagerHolder {

  private final Object componentLock = new Object();

  /**
   * The null check inside componentLock stops two threads that both passed the unlocked check from
   * creating separate managers.
   */
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Volatile so that a manager published under the lock is seen fully built without locking.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private boolean injected = false;

  private void registerInjectListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Guarded so that repeated calls, from a subclass or another listener, inject only once.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((InteractivePlazaActivityInjector) generatedComponent()).injectActivity((InteractivePlazaActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * The listener must be in place before the context becomes available, which is why it is added
   * during construction.
   */
  Hilt_InteractivePlazaActivity() {
    super();
    registerInjectListener();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
