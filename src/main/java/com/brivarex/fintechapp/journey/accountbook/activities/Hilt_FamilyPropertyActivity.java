/*
 * Base class for FamilyPropertyActivity, built on BaseActivity, that injects dependencies once the
 * activity's context becomes available and sends default ViewModel creation through Hilt. The
 * constructor registers a context listener whose callback calls injectActivity. That method
 * fetches the component through the lazily created component manager, casts it to
 * FamilyPropertyActivityInjector and hands this activity to it. The manager is created once under
 * a lock, and the injected flag limits injection to one run.
 */
package com.brivarex.fintechapp.journey.accountbook.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.brivarex.fintechapp.journey.common.arch.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FamilyPropertyActivity<D extends ViewDataBinding>
    extends BaseActivity<D>
    implements GeneratedComponentManager<Object> {
  /**
   * Volatile, so the unlocked first read in getComponentManager sees a manager fully assigned by
   * another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_FamilyPropertyActivity() {
    registerOnContextAvailableListener();
  }

  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectActivity();
          }
        });
  }

  /** Returns the component manager for this activity, creating it on first use. */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock, so a thread that waited here does not replace the manager
        // another thread just created.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager that manages the component. Subclasses can override to return a different manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // This has no effect if called more than once.
  protected void injectActivity() {
    if (!injected) {
      // The flag is set before injecting, so a later call skips injection even if this one threw.
      injected = true;
      ((FamilyPropertyActivityInjector) generatedComponent())
          .injectFamilyPropertyActivity((FamilyPropertyActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
