/*
 * Hooks the idea detail activity into Hilt. Its constructor registers a context listener. When the
 * context arrives, injectIfNecessary casts the activity component to IdeaDetailActivityInjector
 * and passes it the concrete IdeaDetailActivity. The component is taken from an
 * ActivityComponentManager built lazily on first use. View models come from Hilt's activity
 * factory layered over the inherited factory.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.detail;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.base.BaseActivity;
import com.brivarex.fintechapp.journey.base.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_IdeaDetailActivity<VM extends BaseViewModel, VB extends ViewBinding> extends BaseActivity<VM, VB> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the unlocked first check in getComponentManager sees a manager stored by
     * another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the inject call, so any later context callback skips injection.
     */
    private boolean injected = false;

    Hilt_IdeaDetailActivity() {
        this.registerContextListener();
    }

    // Injection runs once the activity has a context.
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNecessary();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null. The
        // second check stops two threads that both passed the first check from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectIfNecessary() {
        if (!injected) {
            injected = true;
            ((IdeaDetailActivityInjector) generatedComponent()).injectActivity((IdeaDetailActivity) UnsafeCasts.unsafeCast(this));
        }
    }

}
