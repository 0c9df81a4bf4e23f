/*
 * Sets up dependency injection for VoteDetailActivity, sitting between BaseActivity and that
 * activity. The constructor registers a listener that calls inject(). inject() gets the component
 * from a lazily created ActivityComponentManager, casts it to VoteDetailActivityInjector and
 * passes this object to it once, cast to VoteDetailActivity. The default ViewModel factory is
 * wrapped through DefaultViewModelFactories.
 */
package com.brivarex.fintechapp.journey.sns.module.vote.detail;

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

public abstract class Hilt_VoteDetailActivity<VM extends BaseViewModel, VB extends ViewBinding> extends BaseActivity<VM, VB> implements GeneratedComponentManager<Object> {

  /**
   * Null until getComponentManager first runs; volatile so the unlocked check sees a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only this package can extend it; the listener is registered before any
   * context exists.
   */
  Hilt_VoteDetailActivity() {
    registerInjectionListener();
  }

  // Injection runs as soon as the activity has a context.
  private void registerInjectionListener() {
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
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The recheck under the lock stops two racing threads from each creating a manager.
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
      // Flipped before injecting, so repeat calls are ignored even after a throwing call.
      injected = true;
      ((VoteDetailActivityInjector) this.generatedComponent()).injectActivity((VoteDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
