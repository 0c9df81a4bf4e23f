/*
 * Injects dependencies into FourMoneyActivity, a BaseActivity typed by view model and view
 * binding. The constructor registers a context-available callback that calls inject(). inject()
 * obtains the activity component through getComponentManager(), built once on first use, and
 * passes the activity to FourMoneyActivityInjector. generatedComponent() exposes that component,
 * and the default view-model factory is wrapped to use it.
 */
package com.brivarex.fintechapp.journey.accountbook.activities;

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

public abstract class Hilt_FourMoneyActivity<VM extends BaseViewModel, VB extends ViewBinding> extends BaseActivity<VM, VB> implements GeneratedComponentManager<Object> {
    /**
     * Volatile because getComponentManager reads it before taking componentLock; without it
     * another thread could see a partly constructed manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    Hilt_FourMoneyActivity() {
        super();
        // Deferring injection to the context callback lets the component manager work with an
        // activity whose context is already set.
        this.addContextListener();
    }

    private void addContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_FourMoneyActivity.this.inject();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked creation: the outer test avoids locking once built, and the inner one
        // keeps a second thread from replacing the manager.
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
        // Makes injection a one-time step per instance.
        if (!this.injected) {
            this.injected = true;
            FourMoneyActivityInjector injector = (FourMoneyActivityInjector) this.generatedComponent();
            UnsafeCasts.unsafeCast(this);
            injector.inject((FourMoneyActivity) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models this activity creates go through a factory backed by its component, with the
        // superclass's default as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
