/*
 * Base for the video list fragment that connects Hilt injection to the fragment lifecycle. Each
 * onAttach overload builds the wrapped base context once and then calls injectOnce. injectOnce
 * hands this fragment to FragmentInjector through the lazily created FragmentComponentManager.
 * getContext and onGetLayoutInflater return contexts wrapped around that component, so lookups and
 * views made through them can reach it. The default ViewModel factory is wrapped the same way. The
 * injected flag and the null check on baseContext keep setup to one run per instance.
 */
package com.brivarex.fintechapp.journey.sns.module.video;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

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

public abstract class Hilt_VideoListFragment<VM extends SnsBaseViewModel, VB extends ViewDataBinding> extends SnsBaseFragment<VM, VB> implements GeneratedComponentManager<Object> {

   /**
    * Created on the first attach and kept afterwards. The Activity overload of onAttach uses it to
    * detect an attach to a different activity.
    */
   private ContextWrapper baseContext;
   private volatile FragmentComponentManager componentManager;
   /**
    * Read once from the Hilt flag. When true, a null parent context does not make getContext
    * return null.
    */
   private boolean allowNullContext;
   private final Object lock = new Object();
   private boolean injected = false;
   
   private void initBaseContext() {
      // The guard computes the wrapper and the flag only once; later attaches reuse both.
      if (baseContext == null) {
         baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         allowNullContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }
   
   /**
    * Lazily creates the component manager of this fragment, once.
    */
   public final FragmentComponentManager getComponentManager() {
      // Double-checked creation: the lock is taken only while the manager is still null, and the
      // inner check stops a second creation.
      if (componentManager == null) {
         synchronized (lock){
            if (componentManager == null) {
               componentManager = createComponentManager();
            }
         }
      }
      return componentManager;
   }
   
   /**
    * Creates a new component manager that is stored once per fragment.
    */
   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }
   
   /**
    * Injects this fragment once, when it is attached.
    */
   protected void injectOnce() {
      if (!injected) {
         injected = true;
         ((FragmentInjector) generatedComponent()).injectFragment((VideoListFragment) UnsafeCasts.unsafeCast(this));
      }
   }
   
   @Override
   public final Object generatedComponent() {
      return getComponentManager().generatedComponent();
   }
   
   @Override
   public Context getContext() {
      // When allowNullContext is false and the parent context is null, the fragment reports null
      // instead of its stored wrapper.
      if (super.getContext() == null && !allowNullContext) {
         return null;
      }
      initBaseContext();
      return baseContext;
   }
   
   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
   
   @CallSuper
   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // Doing this in onAttach gives the fragment its wrapper and injected fields before onCreate
      // runs.
      initBaseContext();
      injectOnce();
   }
   
   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater with a component-aware wrapper lets views inflated for this fragment
      // reach its component.
      return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, this));
   }
   
   @CallSuper
   @Override
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper baseContext = this.baseContext;
      // A stored wrapper must belong to the same activity. A fragment attached again to a new
      // activity fails here, because its component was built for the old one.
      Preconditions.checkState(baseContext == null  || FragmentComponentManager.findActivity(baseContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initBaseContext();
      injectOnce();
   }
}
