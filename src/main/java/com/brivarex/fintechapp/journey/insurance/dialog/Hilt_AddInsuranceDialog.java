package com.brivarex.fintechapp.journey.insurance.dialog;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.brivarex.fintechapp.journey.common.arch.base.BindingActivity;

import dagger.hilt.android.internal.managers.a_2;

import t5.b_2;
import t5.d_2;

/**
 * Injects dependencies once this activity's context becomes available, before subclass code runs
 * on it.
 */
public abstract class Hilt_AddInsuranceDialog<D extends ViewDataBinding>
    extends BindingActivity<D> implements b_2 {
  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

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

  public final a_2 getComponentManager() {
    // Double-checked locking: the volatile field lets other threads see a fully built manager, and
    // it is created at most once.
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
  protected a_2 createComponentManager() {
    return new a_2(this);
  }

  /** Injects this instance through the generated component, only once.  */
  protected void inject() {
    // The flag turns repeated context callbacks into no-ops, so injection happens only once.
    if (!injected) {
      injected = true;
      ((AddInsuranceDialogInjector) this.c0()).inject((AddInsuranceDialog) d_2.a(this));
    }
  }

  @Override
  public final Object c0() {
    return getComponentManager().c0();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a_2.a(
        this, super.getDefaultViewModelProviderFactory());
  }
}
