/*
 * Base activity that injects dependencies into a UserExtraContainerActivity subclass. The
 * constructor registers a context listener. When the activity's Context becomes available,
 * inject() asks the ActivityComponentManager for its component and passes this instance to
 * UserExtraContainerActivityInjector. The manager is created lazily, once, under a lock. ViewModel
 * lookups use a factory from DefaultViewModelFactories that wraps the superclass default.
 */
package com.brivarex.fintechapp.journey.sns.module.user.task;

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

public abstract class Hilt_UserExtraContainerActivity<VM extends BaseViewModel, VB extends ViewBinding>
    extends BaseActivity<VM, VB> implements GeneratedComponentManager<Object> {
  /**
   * Set on the first getComponentManager call. Volatile so that the double-checked lock publishes
   * a fully built manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Lets inject() run only once, even if the context callback fires again.
   */
  private boolean injected = false;

  Hilt_UserExtraContainerActivity() {
    super();
    // Registered in the constructor so the listener is already in place when the activity first
    // receives its Context.
    _registerContextListener();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void _registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager getComponentManager() {
    // The outer check skips the lock once the manager exists. The inner check stops a second
    // thread that waited on the lock from building another one.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((UserExtraContainerActivityInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
