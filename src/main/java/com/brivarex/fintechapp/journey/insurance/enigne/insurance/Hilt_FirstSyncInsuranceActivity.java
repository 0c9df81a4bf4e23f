/*
 * Base activity that sets up Hilt injection for FirstSyncInsuranceActivity. Its constructor adds a
 * listener that calls inject once a context becomes available. inject fetches the generated
 * component, casts it to FirstSyncInsuranceActivityInjector and injects this activity, guarded by
 * a flag so it happens a single time. The component manager is created lazily under a lock and
 * published through a volatile field. getDefaultViewModelProviderFactory wraps the inherited
 * factory with Hilt's activity factory.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.insurance;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.brivarex.fintechapp.journey.common.arch.base.BindingActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FirstSyncInsuranceActivity<D extends ViewDataBinding>
    extends com.brivarex.fintechapp.journey.common.arch.base.BaseActivity<D> implements GeneratedComponentManager<Object> {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Adding the listener at construction lets injection occur as soon as the activity has a
   * context, before later lifecycle steps use injected fields.
   */
  Hilt_FirstSyncInsuranceActivity() {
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

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    // The outer null check avoids locking after creation; the inner one ensures only one manager
    // is ever built when threads race.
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
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  /** Injects this instance through the generated component, only once.  */
  protected void inject() {
    if (!injected) {
      // Marking injected first means any later callback returns without injecting a second time.
      injected = true;
      ((FirstSyncInsuranceActivityInjector) this.generatedComponent()).inject((FirstSyncInsuranceActivity) UnsafeCasts.unsafeCast(this));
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
