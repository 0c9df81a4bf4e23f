/*
 * Provides the injection wiring for IPraiseActivity over the data-binding BaseActivity from
 * common.arch.base. The constructor registers a context-available listener, so inject() runs as
 * soon as the activity has a context. inject() hands the activity to the IPraiseActivityInjector
 * obtained from generatedComponent(). The component manager behind that call is created lazily and
 * shared by later calls. getDefaultViewModelProviderFactory() routes ViewModel creation through
 * Hilt's activity factory and keeps the superclass factory as its delegate.
 */
package com.brivarex.fintechapp.journey.account.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.brivarex.fintechapp.journey.common.arch.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_IPraiseActivity<D extends ViewDataBinding> extends BaseActivity<D> implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_IPraiseActivity() {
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

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    // The flag is set before injecting, so a second call does nothing, even one made during
    // injection.
    if (!injected) {
      injected = true;
      ((IPraiseActivityInjector) generatedComponent()).inject((IPraiseActivity) UnsafeCasts.unsafeCast(this));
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
