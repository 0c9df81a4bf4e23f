/*
 * Performs Hilt member injection for PropertyTargetActivity, a data-binding activity. A context
 * listener registered in the constructor calls inject when the context becomes available. inject
 * takes the component from a lazily built ActivityComponentManager, casts it to
 * PropertyTargetActivityInjector and hands this activity over. The default ViewModel factory is
 * wrapped so Hilt can supply view models.
 */
package com.brivarex.fintechapp.journey.wealth.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.brivarex.fintechapp.journey.common.arch.base.BindingActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_PropertyTargetActivity<D extends ViewDataBinding> extends BindingActivity<D> implements GeneratedComponentManager<Object> {
    /**
     * The volatile field and componentManagerLock together make sure that at most one manager is
     * ever built.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Makes inject a one-time operation.
     */
    private boolean injected = false;

    Hilt_PropertyTargetActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Tests for null once without the lock on the common path, then again under the lock before
     * creating the manager.
     */
    public final ActivityComponentManager getComponentManager() {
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

    /**
     * Casting this to PropertyTargetActivity works only because that activity extends this class.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((PropertyTargetActivityInjector) generatedComponent()).injectPropertyTargetActivity((PropertyTargetActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Goes through getComponentManager, so asking for the component also creates the manager if it
     * does not exist yet.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
