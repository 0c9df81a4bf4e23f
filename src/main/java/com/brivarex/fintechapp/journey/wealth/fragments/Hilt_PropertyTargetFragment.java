/*
 * Base for a fragment that injects its members on attach and hands out a context and layout
 * inflater wrapped around the fragment's component. On attach, initializeComponentContext() stores
 * a ContextWrapper built from super.getContext(), and then inject() obtains the component through
 * generatedComponent() and the lazily created FragmentComponentManager. getContext() and
 * onGetLayoutInflater() return wrapped contexts rather than the raw host context. The wrapper is
 * never cleared, so a later attach must come from the same activity, and onAttach(Activity) checks
 * this.
 */
package com.brivarex.fintechapp.journey.wealth.fragments;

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

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PropertyTargetFragment<D extends ViewDataBinding> extends BindingFragment<D> implements GeneratedComponentManager<Object> {
  /**
   * Volatile plus double-checked locking in getComponentManager() means only one manager is
   * created, and threads see it fully built.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set on the first attach and never cleared; getContext() returns it, and onAttach(Activity)
   * compares its activity with the new one.
   */
  private ContextWrapper componentContext;

  /**
   * Stays false until the first initializeComponentContext(), so before the first attach
   * getContext() returns null whenever the host context is null.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  private void initializeComponentContext() {
    // The null test makes later calls no-ops, so the flag is read once, from the context of the
    // first attach.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the component manager, creating it lazily on first use.
   */
  public final FragmentComponentManager getComponentManager() {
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
   * Creates the FragmentComponentManager.
   *
   * @see #getComponentManager()
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The component's inject method accepts only PropertyTargetFragment, so the runtime object
      // must be that subclass.
      injected = true;
      ((PropertyTargetFragmentComponent) generatedComponent()).inject((PropertyTargetFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With the flag false, a fragment without a host context reports null like a plain fragment;
    // with it true, the wrapper stored at an earlier attach keeps being returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Both onAttach overloads can run for one attach, and the injected flag turns the second
    // inject() into a no-op.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater( savedInstanceState);
    // The inflater is cloned into a fragment-bound wrapper, so views inflated by this fragment see
    // the component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Passes on the first attach, when no wrapper exists yet, or when the stored wrapper resolves
    // to this same activity; reattaching to a different activity fails with the given message.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
