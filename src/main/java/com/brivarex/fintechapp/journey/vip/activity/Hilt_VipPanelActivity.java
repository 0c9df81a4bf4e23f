/*
 * Sets up dependency injection for VipPanelActivity. The constructor registers a listener that
 * injects once a context exists, and the component manager is created lazily on first use. The
 * view-model factory is wrapped with Hilt's activity factory. Injection goes through
 * generatedComponent() cast to VipPanelActivityInjector, so the manager's component must implement
 * that interface.
 */
package com.brivarex.fintechapp.journey.vip.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.base.BaseActivity;
import com.brivarex.fintechapp.journey.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VipPanelActivity<VM extends BaseViewModel, VB extends ViewBinding> extends BaseActivity<VM, VB>

        implements GeneratedComponentManager<Object> {
    /**
     * volatile, so the double-checked locking in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Stops a second injection if the context listener fires again.
     */
    private boolean injected = false;

    Hilt_VipPanelActivity() {
        setupInjection();
    }

    private void setupInjection() {
        // Injection runs from the context-available callback instead of directly in the
        // constructor.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(android.content.Context context) {
                injectActivity();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt's activity factory can create view models with
        // injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }


    public final ActivityComponentManager getComponentManager() {
        // Checked twice: the unlocked read skips locking once the manager is set, and the locked
        // read stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * 创建ActivityComponentManager。
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectActivity() {
        // The flag is set before injecting, so any later call returns at once.
        if (!injected) {
            injected = true;
            ((VipPanelActivityInjector) generatedComponent()).injectPanelActivity(((VipPanelActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
