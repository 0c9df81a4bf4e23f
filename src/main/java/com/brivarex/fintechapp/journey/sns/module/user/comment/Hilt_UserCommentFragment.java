/*
 * Base fragment that injects dependencies into a UserCommentFragment subclass and gives it a
 * wrapped Context. On attach, initializeContext() wraps the host Context once through
 * FragmentComponentManager and records whether the getContext fix is disabled. inject() then casts
 * the lazily built component to UserCommentFragmentInjector and injects this fragment once.
 * getContext() and onGetLayoutInflater() hand out the wrapper, so lookups and inflated views go
 * through this fragment's component. ViewModels come from a factory layered over the superclass
 * default.
 */
package com.brivarex.fintechapp.journey.sns.module.user.comment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.brivarex.fintechapp.journey.sns.module.comment.mine.MineCommentViewModel;
import com.brivarex.fintechapp.journey.sns.module.comment.mine.UserCommentCommonFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_UserCommentFragment<VM extends MineCommentViewModel>
    extends UserCommentCommonFragment<VM> implements GeneratedComponentManager<Object> {
  @SuppressWarnings("deprecation")
  private ContextWrapper baseContext;

  /**
   * When true, getContext() keeps returning the stored wrapper even after the host Context has
   * gone.
   */
  private boolean disableGetContext;

  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  @Override
  public Context getContext() {
    // Detached with the fix enabled: returns null, as a plain fragment would, rather than the old
    // wrapper.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeContext();
    return baseContext;
  }

  private void initializeContext() {
    // Runs only while no wrapper exists, so each of the attach paths can call it without replacing
    // the stored wrapper.
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // AndroidX's onAttach(Context) forwards to onAttach(Activity) when the host is an activity, so
    // both steps may already have run. The null check and the injected flag turn the repeats into
    // no-ops.
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Clones the inflater into a wrapper so that views inflated for this fragment see the
    // fragment-level Context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag is set before the component call, so any later attach callback skips injection.
    if (!injected) {
      injected = true;
      ((UserCommentFragmentInjector) generatedComponent()).inject((UserCommentFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = baseContext;
    // Example: on the first attach baseContext is null, so the check passes. If a retained
    // fragment is attached to a second activity, the stored wrapper still resolves to the first
    // one, and the check throws IllegalStateException.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeContext();
    inject();
  }
}
