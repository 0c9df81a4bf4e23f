/*
 * Injects CommonWebViewActivity's dependencies through Hilt the first time the activity's context
 * becomes available. The constructor registers a listener that calls injectIfNecessary, which
 * takes the generated component from a lazily built ActivityComponentManager and injects this
 * activity. It also swaps in Hilt's ViewModel factory.
 */
package com.brivarex.fintechapp.journey.common.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.base.BaseViewModel;
import com.brivarex.fintechapp.journey.base.BaseWebActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CommonWebViewActivity<VM extends BaseViewModel, VB extends ViewBinding> extends BaseWebActivity<VM, VB> implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that a thread skipping the lock in getComponentManager sees a fully built manager
   * rather than a partly constructed one.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_CommonWebViewActivity() {
    // Registered in the constructor so that injection happens when the context arrives, without
    // subclasses having to trigger it.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNecessary();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed to Hilt's factory as the delegate for view models that Hilt
    // does not create itself.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check inside the lock stops two threads that both saw null from each creating
        // a manager.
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

  protected void injectIfNecessary() {
    if (!injected) {
      // The flag is set before inject, so a re-entrant or failing call does not inject a second
      // time. The casts need generatedComponent() to implement CommonWebViewActivityInjector and need this object
      // to be a CommonWebViewActivity; otherwise they throw ClassCastException.
      injected = true;
      ((CommonWebViewActivityInjector) generatedComponent()).inject(UnsafeCasts.<CommonWebViewActivity>unsafeCast(this));
    }
  }
}
