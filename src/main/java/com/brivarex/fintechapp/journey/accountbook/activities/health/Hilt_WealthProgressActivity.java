/*
 * Runs field injection for WealthProgressActivity a single time, triggered by the
 * context-available callback registered in the constructor. The injector is the generated
 * component obtained from an ActivityComponentManager that is created lazily under a lock. That
 * component is cast to WealthProgressActivity_GeneratedInjector and handed this activity.
 * ViewModels are requested through a factory that Hilt's DefaultViewModelFactories builds over
 * BaseActivity's default one.
 */
package com.brivarex.fintechapp.journey.accountbook.activities.health;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.brivarex.fintechapp.journey.common.arch.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_WealthProgressActivity<D extends ViewDataBinding> extends BaseActivity<D> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Shared by every caller of getComponentManager(); volatile is what makes the double-checked
   * lazy creation publish a complete object.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_WealthProgressActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again under the lock because another thread may have created the manager between
        // the first check and taking the lock.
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
      ((WealthProgressActivity_GeneratedInjector) generatedComponent()).injectWealthProgressActivity((WealthProgressActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
