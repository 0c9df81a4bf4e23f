/*
 * Base for the video list activity that connects Hilt injection to the activity's startup. The
 * constructor registers a context-available listener, which calls injectOnce. injectOnce takes the
 * component from the lazily built ActivityComponentManager and passes this activity to
 * ActivityInjector.injectActivity. The injected flag limits injection to one run, and the default
 * ViewModel factory is wrapped so ViewModels come from the same component.
 */
package com.brivarex.fintechapp.journey.sns.module.video;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.base.BaseActivity;
import com.brivarex.fintechapp.journey.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_VideoListActivity<VM extends BaseViewModel, VB extends ViewBinding> extends BaseActivity<VM, VB> implements GeneratedComponentManager<Object> {

   /**
    * Volatile so the unlocked first read in getComponentManager sees a fully created manager.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object lock;
   private boolean injected;
   
   /**
    * The listener is registered in the constructor so it is in place before the activity's context
    * becomes available.
    */
   Hilt_VideoListActivity() {
      lock = new Object();
      injected = false;
      setupInjector();
   }
   
   private void setupInjector() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            injectOnce();
         }
      });
   }
   
   @Override
   public final Object generatedComponent() {
      // Creates the manager on first use; injectOnce casts this result to ActivityInjector.
      return getComponentManager().generatedComponent();
   }
   
   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The factory from BaseActivity is passed in as the delegate, so Hilt supplies ViewModels on
      // top of it.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
   
   /**
    * Lazily creates the component manager of this activity, once.
    */
   public final ActivityComponentManager getComponentManager() {
      // The first check skips the lock once the manager exists. The second check, inside the lock,
      // stops two threads from each creating one.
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
    * Creates a new component manager that is stored once per activity.
    */
   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }
   
   /**
    * Injects this activity once, when its context becomes available.
    */
   protected void injectOnce() {
      if (!injected) {
         // The flag is set before the inject call, so a repeated context callback does not inject
         // a second time.
         injected = true;
         ((ActivityInjector) generatedComponent()).injectActivity((VideoListActivity) UnsafeCasts.unsafeCast(this));
      }
   }
}
