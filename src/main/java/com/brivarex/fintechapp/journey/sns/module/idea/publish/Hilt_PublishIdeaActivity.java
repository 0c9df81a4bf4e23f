/*
 * Base activity class that connects the publish-idea activity to Hilt. The constructor registers a
 * context listener that calls inject(). inject() casts the component from the lazily built
 * ActivityComponentManager to PublishIdeaActivityInjector and injects the concrete
 * PublishIdeaActivity one time only. generatedComponent() uses the same manager.
 * getDefaultViewModelProviderFactory() wraps the superclass factory so Hilt can create view
 * models.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.publish;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.base.BaseActivity;
import com.brivarex.fintechapp.journey.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PublishIdeaActivity<VM extends BaseViewModel, VB extends ViewBinding> extends BaseActivity<VM, VB> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a manager published inside the lock is seen whole by the unlocked read in
     * componentManager().
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Makes injection one-shot even if the context callback runs more than once.
     */
    private boolean injected = false;

    Hilt_PublishIdeaActivity() {
        registerContextListener();
    }

    // Injection runs as soon as the activity has a context.
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    protected void inject() {
        // The flag is checked and set without a lock. Injection is expected to happen on the
        // thread that delivers the context callback.
        if (!injected) {
            injected = true;
            ((PublishIdeaActivityInjector) generatedComponent()).inject((PublishIdeaActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    public final ActivityComponentManager componentManager() {
        // The first check avoids locking once the manager is set. The second check, inside the
        // lock, keeps creation to a single instance.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Protected hook for an alternative manager. It runs at most once, under the lock.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Requests for Hilt view models go through the component, and other requests fall back to
        // the superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
