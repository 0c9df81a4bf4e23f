/*
 * Base class that injects a OneKeyLoginFragment through Hilt on attach and returns contexts
 * wrapped around the fragment. Both onAttach overloads call ensureContext to build the wrapper
 * once and then injectOnce. injectOnce casts the lazily built fragment component to
 * OneKeyLoginFragment_GeneratedInjector and fills the fragment's members. getContext and the
 * layout inflater expose the wrapper, not the host's own context.
 */
package com.brivarex.fintechapp.journey.account.engine.login;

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

public abstract class Hilt_OneKeyLoginFragment<D extends ViewDataBinding> extends BaseBindingFragment<D> implements GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;

  /**
   * Taken from FragmentGetContextFix when the wrapper is made; true lets getContext keep returning
   * the wrapper after detach.
   */
  private boolean contextDisabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void ensureContext() {
    // One wrapper per instance: created on the first call and reused from then on.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Called to inject the fragment if it has not been injected yet.
   */
  protected void injectOnce() {
    // Both onAttach overloads call this, so setting the flag first keeps injection to a single
    // run.
    if (!injected) {
      injected = true;
      ((OneKeyLoginFragment_GeneratedInjector) generatedComponent()).injectOneKeyLoginFragment((OneKeyLoginFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A null base context with the flag false returns null, which covers the time before the first
    // attach. After detach with the flag true, the stored wrapper comes back instead.
    if (super.getContext() == null && !contextDisabled) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first so the base context exists when ensureContext reads it.
    super.onAttach(context);
    ensureContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a context wrapped around this fragment, so views inflated
    // through it see that context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if the fragment attaches to a different activity than the one its kept wrapper points
    // at.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectOnce();
  }
}
