/*
 * Base class between BaseActivity and PKDetailActivity that connects the activity to Hilt. The
 * constructor registers a context-available listener, and that listener calls inject(). inject()
 * gets the component from a lazily built ActivityComponentManager, casts it to
 * PKDetailActivityInjector and injects the PKDetailActivity subclass once. The default ViewModel
 * factory is replaced by Hilt's activity factory, which wraps the superclass factory.
 */
package com.brivarex.fintechapp.journey.sns.module.pk;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.base.BaseActivity;
import com.brivarex.fintechapp.journey.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class
Hilt_PKDetailActivity<VM extends BaseViewModel, VB extends ViewBinding>
        extends BaseActivity<VM, VB> implements GeneratedComponentManagerHolder {
    private final Object componentLock = new Object();

    /**
     * Double-checked locking: the unlocked read lets later calls skip the lock, and the second
     * check inside componentLock stops two threads that both saw null from each building a
     * manager.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Volatile so that a manager assigned inside the lock is seen fully built by threads that read
     * it without locking.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private boolean injected = false;

    private void registerInjectListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * The injected flag keeps injection to a single run even if inject() is called again by a
     * subclass or another listener.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((PKDetailActivityInjector) generatedComponent()).injectActivity((PKDetailActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Registering here puts the listener in place before the activity's context becomes available,
     * so injection happens at that point.
     */
    Hilt_PKDetailActivity() {
        super();
        registerInjectListener();
    }

    /**
     * Hilt's factory is layered over the superclass default rather than replacing it outright.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
