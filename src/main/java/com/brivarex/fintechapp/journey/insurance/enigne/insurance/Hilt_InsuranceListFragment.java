/*
 * Adds Hilt field injection to InsuranceListFragment on top of BaseBindingFragment. The first
 * attach wraps the host context. inject then takes the component from a lazily built
 * FragmentComponentManager, casts it to InsuranceListFragmentInjector and injects the fragment
 * once. Both getContext and the layout inflater expose wrappers tied to this fragment, and
 * ViewModels come from Hilt's fragment factory over the superclass default.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.insurance;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.brivarex.fintechapp.journey.common.arch.base.BindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_InsuranceListFragment<D extends ViewDataBinding> extends com.brivarex.fintechapp.journey.common.arch.base.BaseBindingFragment<D> implements GeneratedComponentManager<Object> {
   /**
    * Created by initContextWrapper on first attach and kept for the fragment's lifetime;
    * getContext returns it instead of the host context.
    */
   private ContextWrapper contextWrapper;

   /**
    * Taken from FragmentGetContextFix at wrapper creation. When true, getContext still returns the
    * wrapper after super.getContext() becomes null.
    */
   private boolean isContextAvailable;
   private volatile FragmentComponentManager componentManager;

   private final Object componentManagerLock = new Object();

   /**
    * Both onAttach overloads call inject, and this flag keeps the fields from being injected
    * twice.
    */
   private boolean injected = false;

   private void initContextWrapper() {
      if (contextWrapper == null) {
         contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         isContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   /**
    * The first call creates the manager under the lock. Later calls return it through the volatile
    * read without locking.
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

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   protected void inject() {
      if (!injected) {
         // The flag is marked before injection, so an exception here leaves it set and no retry
         // happens on re-attach.
         injected = true;
         InsuranceListFragmentInjector injector = ((InsuranceListFragmentInjector) generatedComponent());
         UnsafeCasts.unsafeCast(this);
         injector.inject(((InsuranceListFragment) this));
      }
   }

   @Override
   public final Object generatedComponent() {
      return getComponentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // When detached with the flag off, this gives null as a plain fragment would. Otherwise it
      // builds the wrapper if needed and returns it.
      if (super.getContext() == null && !isContextAvailable) {
         return null;
      }
      initContextWrapper();
      return contextWrapper;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
              this, super.getDefaultViewModelProviderFactory());
   }

   @CallSuper
   @Override
   public void onAttach(Context context) {
      // super runs first so that the base context exists when initContextWrapper reads it.
      super.onAttach(context);
      initContextWrapper();
      inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      // Wrapping the inflater's context lets views created in onCreateView see a context bound to
      // this fragment.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
              super.onGetLayoutInflater(savedInstanceState), this));
   }

   @CallSuper
   @MainThread
   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      // If a wrapper exists from an earlier attach, its activity must be this one, or the check
      // throws.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initContextWrapper();
      inject();
   }


}
