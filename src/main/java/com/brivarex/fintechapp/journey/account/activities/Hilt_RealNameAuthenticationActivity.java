/*
 * Provides the injection wiring for RealNameAuthenticationActivity over BindingActivity with a
 * ViewDataBinding. The constructor's context-available listener triggers inject(). inject() runs
 * only once and passes the activity to the RealNameAuthenticationActivityInjector view of the
 * component from generatedComponent(). The component manager is created lazily under a lock and
 * kept for the life of the activity. ViewModel creation goes through Hilt's default activity
 * factory.
 */
package com.brivarex.fintechapp.journey.account.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.brivarex.fintechapp.journey.common.arch.base.BindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RealNameAuthenticationActivity<D extends ViewDataBinding> extends BindingActivity<D> implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_RealNameAuthenticationActivity() {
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

  /**
   * Overriding this is the way to supply a different ActivityComponentManager;
   * getComponentManager() calls it only once.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * The cast throws ClassCastException if the component does not implement
   * RealNameAuthenticationActivityInjector, so that failure shows up as soon as the context
   * becomes available.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RealNameAuthenticationActivityInjector) generatedComponent()).inject((RealNameAuthenticationActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
