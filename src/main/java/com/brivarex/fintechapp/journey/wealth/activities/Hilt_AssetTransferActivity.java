/*
 * Performs Hilt member injection for AssetTransferActivity. The constructor registers a context
 * listener that calls inject once the activity's context is available. inject takes the component
 * from a lazily created ActivityComponentManager, casts it to AssetTransferActivityInjector and
 * passes this activity in. The default ViewModel factory is also routed through Hilt.
 */
package com.brivarex.fintechapp.journey.wealth.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.base.BaseActivity;
import com.brivarex.fintechapp.journey.base.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_AssetTransferActivity<VM extends BaseViewModel, VB extends ViewBinding> extends BaseActivity<VM, VB> implements GeneratedComponentManager<Object> {
    /**
     * Created at most once by getComponentManager; volatile, so the unlocked read in the
     * double-checked path sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Makes inject fill in the members only on its first call.
     */
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it. Registering here puts the
     * listener in place before the activity dispatches context availability during onCreate.
     */
    Hilt_AssetTransferActivity() {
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

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the activity's own factory, so Hilt can create its view models and hand any others
        // to that factory.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking: the outer null test skips the lock after the first call, and the
     * inner test stops two threads from each creating a manager.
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

    /**
     * Override point for supplying a different manager; getComponentManager calls it at most once.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Casting this to AssetTransferActivity works only because that activity extends this class.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((AssetTransferActivityInjector) generatedComponent()).injectAssetTransferActivity((AssetTransferActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
