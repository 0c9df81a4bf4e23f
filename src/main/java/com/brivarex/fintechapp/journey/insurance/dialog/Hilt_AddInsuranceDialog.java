/*
 * Base activity that wires Hilt injection for AddInsuranceDialog. The constructor registers a
 * context-available listener whose callback runs inject. inject casts the generated component to
 * AddInsuranceDialogInjector and injects this instance, at most once. The component manager is
 * built on first use with double-checked locking on a volatile field. The default ViewModel
 * factory is wrapped by Hilt's activity factory around the inherited one.
 */
package com.brivarex.fintechapp.journey.insurance.dialog;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.brivarex.fintechapp.journey.common.arch.base.BindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddInsuranceDialog<D extends ViewDataBinding>
    extends com.brivarex.fintechapp.journey.common.arch.base.BaseActivity<D> implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Registering here means injection runs as soon as the activity receives its context, before
   * later lifecycle code reads injected fields.
   */
  Hilt_AddInsuranceDialog() {
    registerContextListener();
  }

  private void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager getComponentManager() {
    // Skips the lock once the manager exists; the second check inside the lock stops two threads
    // from both creating one.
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
   * Creates the component manager. This method can be overridden to create a custom component
   * manager
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /** Injects this instance through the generated component, only once.  */
  protected void inject() {
    if (!injected) {
      // Setting the flag before injecting prevents any repeat listener callback from injecting
      // again.
      injected = true;
      ((AddInsuranceDialogInjector) this.generatedComponent()).inject((AddInsuranceDialog) UnsafeCasts.unsafeCast(this));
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
