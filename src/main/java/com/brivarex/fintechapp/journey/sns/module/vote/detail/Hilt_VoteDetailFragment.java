/*
 * Wires dependency injection into VoteDetailFragment, sitting between SnsBaseFragment and the
 * fragment. On attach, initBaseContext wraps the host context once, and inject() passes the
 * fragment to VoteDetailFragmentInjector, taken from the lazily built FragmentComponentManager.
 * getContext and onGetLayoutInflater return wrapped contexts rather than the raw host context. The
 * default ViewModel factory goes through DefaultViewModelFactories.
 */
package com.brivarex.fintechapp.journey.sns.module.vote.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.brivarex.fintechapp.journey.sns.SnsBaseFragment;
import com.brivarex.fintechapp.journey.sns.SnsBaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VoteDetailFragment<VM extends SnsBaseViewModel, VB extends ViewDataBinding> extends SnsBaseFragment<VM, VB> implements GeneratedComponentManager<Object> {

  private ContextWrapper baseContext;

  /**
   * Taken from the same context as baseContext, only when that wrapper is first built, and not
   * changed after.
   */
  private boolean fragmentGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void initBaseContext() {
    // Only the first call builds the wrapper; later attaches keep it, so onAttach(Activity)
    // rejects a different host activity.
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
      // Set ahead of the injector call, so a second attach, or a throwing first one, skips
      // injection.
      injected = true;
      ((VoteDetailFragmentInjector) this.generatedComponent()).injectFragment((VoteDetailFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
  @Override
  public Context getContext() {
    // A detached fragment reports no context unless the fix is disabled.
    if (super.getContext() == null && !fragmentGetContextFix) {
      return null;
    }
    // Reached when a super context exists or the flag is set; the wrapper is built on first need.
    initBaseContext();
    return baseContext;
  }
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both onAttach overloads init and inject; the null check and the injected flag make a second
    // pass a no-op.
    initBaseContext();
    inject();
  }
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
    // The inflater is cloned over a wrapper of itself, so views inflated for this fragment resolve
    // through its component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Example: attached first to activity A, baseContext wraps A; a later attach to activity B
    // finds A, which is not B, and the check fails.
    Preconditions.checkState(baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initBaseContext();
    inject();
  }

}
