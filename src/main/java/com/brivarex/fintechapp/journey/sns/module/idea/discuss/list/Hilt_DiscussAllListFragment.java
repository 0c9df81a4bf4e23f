/*
 * Connects an SnsBaseFragment subclass to Hilt. On attach, a context wrapper around the host
 * context is built once, and then the concrete DiscussAllListFragment is injected through the
 * fragment component from a lazily created, lock-guarded FragmentComponentManager. getContext and
 * the layout inflater both return Hilt wrappers, and default ViewModel factories go through Hilt's
 * fragment factory. Both onAttach overloads initialize and inject, and the injected flag keeps
 * injection to a single run.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.discuss.list;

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

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DiscussAllListFragment<VM extends SnsBaseViewModel, VB extends ViewDataBinding> extends SnsBaseFragment<VM, VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;
  
  /**
   * Read from FragmentGetContextFix when the wrapper is first built. While it is false, getContext
   * returns null whenever the superclass has no context.
   */
  private boolean contextFixEnabled;
  
  private volatile FragmentComponentManager componentManager;
  
  private final Object componentLock = new Object();
  
  private boolean injected = false;

  private void initializeContext() {
    // The wrapper is built only once and then kept, which is why onAttach(Activity) checks that
    // the host activity is unchanged.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  
  /**
   * Lazily creates the component manager for this fragment, using double-checked locking.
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
  
  protected void inject() {
    if (!injected) {
      // Raised before injecting, so whichever onAttach overload runs second skips injection.
      injected = true;
      ((DiscussAllListFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<DiscussAllListFragment>unsafeCast(this));
    }
  }
  
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the first attach the flag still holds its default of false, so a detached fragment
    // returns null here.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }
  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }
  
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a Hilt wrapper of its own context, so views inflated for this
    // fragment receive a fragment-bound context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
  
  // A fragment must not be attached again to a different activity.
  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach, when no wrapper exists. After that, the activity inside the
    // stored wrapper must be the one being attached, or checkState fails with this message.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }
}
