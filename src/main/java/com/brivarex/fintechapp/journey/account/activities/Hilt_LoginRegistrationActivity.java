/*
 * Injects dependencies into LoginRegistrationActivity, a BaseActivity typed by its view model and
 * view binding. A listener added in the constructor calls inject() once the context is available.
 * inject() fetches the activity component, created lazily and once through getComponentManager(),
 * and hands the activity to LoginRegistrationActivityInjector. View-model creation goes through a
 * factory tied to that same component.
 */
package com.brivarex.fintechapp.journey.account.activities;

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

public abstract class Hilt_LoginRegistrationActivity<VM extends BaseViewModel, VB extends ViewBinding> extends BaseActivity<VM, VB> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unsynchronized null check in getComponentManager never observes a half-built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    Hilt_LoginRegistrationActivity() {
        super();
        // Injection is deferred to the context callback because the component manager needs a
        // usable activity context.
        this.addContextListener();
    }

    private void addContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_LoginRegistrationActivity.this.inject();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        // First check skips the lock on the common path; the second, under componentLock, stops
        // two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        // Guards against injecting twice, for example if the context becomes available more than
        // once for this instance.
        if (!this.injected) {
            this.injected = true;
            LoginRegistrationActivityInjector injector = (LoginRegistrationActivityInjector) this.generatedComponent();
            UnsafeCasts.unsafeCast(this);
            injector.inject((LoginRegistrationActivity) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Any view model this activity requests is created by a factory that consults the
        // component first, then the superclass's default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
