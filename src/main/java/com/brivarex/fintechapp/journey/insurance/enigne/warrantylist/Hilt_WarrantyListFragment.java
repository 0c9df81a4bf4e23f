/*
 * Gives WarrantyListFragment Hilt injection, a Hilt-wrapped context and a Hilt ViewModel factory
 * on top of BaseBindingFragment. On attach, initializeContext wraps the host context once and
 * inject passes the subclass to WarrantyListFragmentInjector once. getContext and the layout
 * inflater then hand out the wrapped context so lookups reach the fragment component. The attach
 * overload taking an Activity also checks that a fragment already wrapped for one activity is not
 * attached to another.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.warrantylist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.brivarex.fintechapp.journey.common.arch.base.BindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WarrantyListFragment<D extends ViewDataBinding> extends com.brivarex.fintechapp.journey.common.arch.base.BaseBindingFragment<D>
    implements GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;

  /**
   * Read once together with the wrapper; when true, getContext keeps returning the wrapper after
   * the fragment detaches.
   */
  private boolean disableContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Only the first call wraps; later attaches reuse that wrapper, which is why onAttach(Activity)
   * checks that the activity matches.
   */
  private void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Returns the generated {@link FragmentComponentManager}. */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the {@link FragmentComponentManager}. */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((WarrantyListFragmentInjector) generatedComponent()).injectWarrantyListFragment(UnsafeCasts.<WarrantyListFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the first attach both values are unset, so this returns null; after a detach it
    // returns null unless the flag was read as true.
    if (super.getContext() == null && !disableContextFix) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get the wrapped context, which lets them resolve the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    // Fragment.onAttach(Context) calls this overload when the host is an activity, so both may run
    // for one attach; the null check and the injected flag make the second pass do nothing.
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    Preconditions.checkState(
        wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }
}
