/*
 * Adds Hilt member injection to PWPPrivateActivity. The constructor registers a context-available
 * listener, so inject runs once the activity's context exists. inject then takes the component
 * from a lazily built ActivityComponentManager and passes this activity to
 * PWPPrivateActivityInjector. View models requested without a factory go through Hilt's default
 * factories.
 */
package com.brivarex.fintechapp.journey.pwp.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.base.BaseActivity;
import com.brivarex.fintechapp.journey.base.BaseViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PWPPrivateActivity<VM extends BaseViewModel, VB extends ViewBinding> extends BaseActivity<VM, VB>implements GeneratedComponentManager<Object>{

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it; registering here puts the
   * listener in place before the activity can dispatch context availability.
   */
  Hilt_PWPPrivateActivity() {
    registerContextListener();
  }

  // Injection runs as soon as the activity's context becomes available.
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
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Double-checked locking over the volatile field builds the manager once and returns it on every
   * call.
   */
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

  /**
   * The injected flag keeps a repeated context-available callback from injecting the fields a
   * second time.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PWPPrivateActivityInjector) generatedComponent()).inject((PWPPrivateActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
