/*
 * Base class between SnsBaseFragment and InteractivePlazaFragment that performs Hilt injection on
 * attach. Each onAttach overload builds a fragment-bound context wrapper once and then calls
 * inject(). inject() casts the FragmentComponentManager's component to
 * InteractivePlazaFragmentInjector and injects the subclass at most once. getContext() returns the
 * wrapper, the layout inflater is cloned onto a wrapper, and the default ViewModel factory goes
 * through Hilt's fragment factory.
 */
package com.brivarex.fintechapp.journey.sns.module.plaza;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.brivarex.fintechapp.journey.sns.SnsBaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InteractivePlazaFragment<VM extends SnsBaseViewModel, VB extends ViewDataBinding> extends com.brivarex.fintechapp.journey.sns.SnsBaseFragment<VM, VB> implements GeneratedComponentManagerHolder {

  private final Object componentLock = new Object();

  /**
   * Double-checked locking with the volatile field below yields one manager per fragment under
   * concurrent first calls.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }


  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private volatile FragmentComponentManager componentManager;

  /**
   * Created on the first attach or getContext() call and kept afterwards; nothing here clears it
   * on detach.
   */
  private ContextWrapper componentContext;

  // When set, getContext() keeps returning the component context after detach.
  private boolean disableGetContextFix;

  /**
   * Both fields are filled only while componentContext is null, so later attaches keep the first
   * wrapper and flag.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper built for one activity may not be reused for another; a mismatch makes checkState
    // throw.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  private boolean injected = false;

  /**
   * Both onAttach overloads call this, and the flag keeps injection to one run if both fire.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((InteractivePlazaFragmentInjector) generatedComponent()).injectFragment((InteractivePlazaFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // After detach the host context is null, and unless the fix is disabled null is returned
    // instead of the kept wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone receive a context wrapper tied to this fragment rather
    // than the host's plain context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
