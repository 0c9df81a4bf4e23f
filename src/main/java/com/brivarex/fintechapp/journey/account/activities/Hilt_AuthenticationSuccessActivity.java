/*
 * Injects dependencies into AuthenticationSuccessActivity and supplies its dependency component.
 * The constructor registers a context-available listener. When it fires, inject() gets the
 * component from getComponentManager(), casts it to AuthenticationSuccessActivityInjector and
 * fills the subclass's members. The same component backs generatedComponent() and the wrapped
 * view-model factory.
 */
package com.brivarex.fintechapp.journey.account.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.brivarex.fintechapp.journey.common.arch.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AuthenticationSuccessActivity<D extends ViewDataBinding> extends BaseActivity<D> implements GeneratedComponentManager<Object> {
    /**
     * Set once under componentLock but read without it; volatile ensures a thread that sees it
     * non-null on the unlocked check sees the fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    Hilt_AuthenticationSuccessActivity() {
        super();
        // Registering in the constructor makes injection run as soon as the activity's context
        // exists, before later creation code reads injected fields.
        this.addContextListener();
    }

    private void addContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_AuthenticationSuccessActivity.this.inject();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking, so createComponentManager runs at most once per instance even
        // when several threads race here.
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
        if (!this.injected) {
            // The flag is set before injecting, so a second listener callback does nothing.
            this.injected = true;
            AuthenticationSuccessActivityInjector injector = (AuthenticationSuccessActivityInjector) this.generatedComponent();
            UnsafeCasts.unsafeCast(this);
            injector.inject((AuthenticationSuccessActivity) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform's default factory so view models resolve through this activity's
        // component, with that default as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
