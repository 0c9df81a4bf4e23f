/*
 * Adds dependency injection to a BaseBindingFragment subclass. On attach it wraps the host context
 * through a FragmentComponentManager and then injects the fragment once via the component cast to
 * CollectVideoFragmentInjector. That wrapper is what getContext() returns and what the layout
 * inflater is cloned into. The manager is built lazily under a per-instance lock, while the
 * wrapper exists only after initializeContext() has run during attach.
 */
package com.brivarex.fintechapp.journey.account.fragments.collect;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.brivarex.fintechapp.journey.common.arch.base.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CollectVideoFragment<D extends ViewDataBinding> extends BaseBindingFragment<D> implements GeneratedComponentManager<Object> {
  private ContextWrapper baseContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Flipped before the injector call, so repeat or re-entrant inject() calls do nothing, and an
   * injection that throws is not retried.
   */
  private boolean injected = false;

  @Override
  public Context getContext() {
    // Before the first attach disableGetContextFix is false, so a detached fragment returns null;
    // with the flag true, the cached wrapper is still returned after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContext();
    return baseContext;
  }

  private void initializeContext() {
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = baseContext;
    // A later attach is accepted only when the existing wrapper resolves to the same activity; a
    // different one fails the check with the given message.
    Preconditions.checkState(
            (wrappedContext == null) || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // super.onAttach(context) may already have run onAttach(Activity) in AndroidX; the null check
    // and the injected flag make these repeat calls no-ops.
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the generated {@code ComponentManager}.
   */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the check inside the lock stops two threads from both creating a
    // manager, and volatile lets threads that skip the lock see the finished manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to change the behavior of the
   * {@link #componentManager()} function
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The component must implement CollectVideoFragmentInjector, or the cast below throws
   * ClassCastException.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CollectVideoFragmentInjector) generatedComponent()).inject((CollectVideoFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to the Hilt-aware factory as its fallback delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
