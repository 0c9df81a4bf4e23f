/*
 * Injects dependencies into OneKeyLoginActivity, a data-binding BaseActivity. Its constructor
 * queues inject() to run when the context first becomes available. inject() pulls the activity
 * component from a lazily created manager and passes the activity to OneKeyLoginActivityInjector.
 * The same component serves generatedComponent() and the default view-model factory.
 */
package com.brivarex.fintechapp.journey.account.engine.onekeylogin;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.brivarex.fintechapp.journey.common.arch.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OneKeyLoginActivity<D extends ViewDataBinding> extends BaseActivity<D> implements GeneratedComponentManager<Object> {
    /**
     * Read outside the lock, so volatile is what makes the double-checked creation in
     * getComponentManager publish a complete object.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    Hilt_OneKeyLoginActivity() {
        super();
        // Hooking the context callback here means members are injected early in creation, before
        // code that depends on them runs.
        this.addContextListener();
    }

    private void addContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_OneKeyLoginActivity.this.inject();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        // Lazily creates the manager once; later calls return the cached instance without locking.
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
        // Flag ensures members are injected only on the first call.
        if (!this.injected) {
            this.injected = true;
            OneKeyLoginActivityInjector injector = (OneKeyLoginActivityInjector) this.generatedComponent();
            UnsafeCasts.unsafeCast(this);
            injector.inject((OneKeyLoginActivity) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes view-model creation through the activity component, falling back to the
        // superclass's factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
