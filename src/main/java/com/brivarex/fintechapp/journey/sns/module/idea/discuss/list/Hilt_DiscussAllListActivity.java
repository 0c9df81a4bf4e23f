/*
 * Hooks a BaseActivity subclass into Hilt. The constructor registers a context-available listener;
 * when it fires, the activity component is taken from a lazily built ActivityComponentManager,
 * cast to the injector interface, and used to inject the concrete DiscussAllListActivity. Default
 * ViewModel factory lookups pass through Hilt's activity factory so that injected view models can
 * be created. The manager is shared state guarded by a lock, and the injected flag limits
 * injection to one run per instance.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.discuss.list;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.base.BaseActivity;
import com.brivarex.fintechapp.journey.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DiscussAllListActivity<VM extends BaseViewModel, VB extends ViewBinding> extends BaseActivity<VM, VB> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;
  
  private final Object componentLock = new Object();
  
  /**
   * Raised before the injector call, so a repeated context callback or a subclass calling inject()
   * again does nothing.
   */
  private boolean injected = false;

  /**
   * Creates a new instance of the {@code Hilt_DiscussAllListActivity} class.
   */
  Hilt_DiscussAllListActivity() {
    super();
    
    setupInjection();
  }
  
  // Injection runs once a context becomes available to the activity.
  private void setupInjection() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
  
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt as its delegate, so both kinds of view model come from
    // a single factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  /**
   * Lazily creates the component manager for this activity, using double-checked locking.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Checked again under the lock, so two threads racing past the first check still create
          // only one manager.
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
      // The flag is raised before injecting. The cast that follows assumes the component
      // implements DiscussAllListActivity_GeneratedInjector and that this object is a
      // DiscussAllListActivity.
      injected = true;
      ((DiscussAllListActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<DiscussAllListActivity>unsafeCast(this));
    }
  }
}
