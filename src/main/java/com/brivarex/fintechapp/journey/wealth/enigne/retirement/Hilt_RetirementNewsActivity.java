/*
 * Base for an activity whose members are filled in once its context becomes available, through a
 * component manager that is built lazily. The constructor registers a context listener that calls
 * inject(). inject() asks generatedComponent() for the component, and generatedComponent() takes
 * it from getComponentManager(), which creates the ActivityComponentManager on first use. The
 * injected flag stops repeat injection, and the default view model factory is routed through the
 * same dependency graph.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.retirement;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.brivarex.fintechapp.journey.common.arch.base.BindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RetirementNewsActivity<D extends ViewDataBinding> extends BindingActivity<D> implements GeneratedComponentManager<Object> {
  /**
   * Volatile so a manager assigned under the lock by one thread is fully visible to threads that
   * read it without taking the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Once true, later inject() calls do nothing, so a repeated context callback cannot inject
   * twice.
   */
  private boolean injected = false;

  Hilt_RetirementNewsActivity() {
    super();
    // Registering in the constructor puts the listener in place before the activity's context is
    // first made available, so injection happens at that point.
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

  /**
   * Returns the component manager, creating it lazily on first use.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Second check inside the lock: a thread that waited here while another created the
        // manager finds it set and does not build another.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the ActivityComponentManager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The component's inject method accepts only RetirementNewsActivity, so the runtime object
      // must be that subclass for the cast to hold.
      injected = true;
      ((RetirementNewsActivityComponent) generatedComponent()).inject((RetirementNewsActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so view models requested through the default factory can be
    // supplied from the dependency graph.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
