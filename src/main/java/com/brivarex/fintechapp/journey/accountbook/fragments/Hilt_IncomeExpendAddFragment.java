/*
 * Injects IncomeExpendAddFragment when it attaches and hands out a Context wrapped around the
 * host's, so getContext() and inflated views reach the fragment's component. Both onAttach
 * overloads create the wrapper once and call inject(). The injected flag limits inject() to one
 * run; it casts the component from a lazily built FragmentComponentManager to
 * IncomeExpendAddFragment_GeneratedInjector. The ViewModel factory is wrapped by Hilt's
 * DefaultViewModelFactories.
 */
package com.brivarex.fintechapp.journey.accountbook.fragments;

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

public abstract class Hilt_IncomeExpendAddFragment<D extends ViewDataBinding> extends BindingFragment<D> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;

  private boolean disableContextWrapper;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Built only from the first attached context and never rebuilt, which is why
      // onAttach(Activity) checks that the host is unchanged.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Set in the same step as the wrapper, so before the first attach the flag stays false and
      // getContext() returns null.
      disableContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((IncomeExpendAddFragment_GeneratedInjector) generatedComponent()).injectIncomeExpendAddFragment((IncomeExpendAddFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While detached this returns null like a plain fragment. With the Hilt flag disabled, the
    // first wrapper keeps being returned after detach instead.
    if (super.getContext() == null && !disableContextWrapper) {
      return null;
    }
    ensureContextWrapper();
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
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloned with a fragment-bound wrapper so views inflated for this fragment see its component
    // rather than only the activity's context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Any wrapper left from an earlier attach must belong to this same activity, because the
    // wrapper is reused; a different activity fails the state check.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // For one attach both overloads can run, because AndroidX's onAttach(Context) forwards to
    // onAttach(Activity) when hosted by an activity; the null checks make the second pass a no-op.
    inject();
  }
}
