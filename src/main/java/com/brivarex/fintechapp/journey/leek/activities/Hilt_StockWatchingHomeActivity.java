/*
 * Hilt base class for StockWatchingHomeActivity, placed above the shared BaseActivity so the
 * activity's fields are injected. The constructor adds a context-available listener that calls
 * inject(). inject() gets the generated component from an ActivityComponentManager created on
 * first use, casts it to StockWatchingHomeActivityInjector and passes this activity. The default
 * ViewModel factory is wrapped by Hilt.
 */
package com.brivarex.fintechapp.journey.leek.activities;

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

public abstract class Hilt_StockWatchingHomeActivity<VM extends BaseViewModel, VB extends ViewBinding> extends BaseActivity<VM, VB> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the lock-free fast path in getComponentManager sees a complete manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set on the first inject() call, so the injection runs at most once.
     */
    private boolean injected = false;
    
    Hilt_StockWatchingHomeActivity() {
        super();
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
        // Hilt's activity factory falls back to the superclass factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory()
);    }
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second null check under the lock stops a duplicate manager from being
                // created.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    /**
     * Reached only from the locked section, while no manager exists yet.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
    protected void inject() {
        // The flag flips before injecting. The cast inside requires this object to be a
        // StockWatchingHomeActivity.
        if (!injected) {
            injected = true;
            ((StockWatchingHomeActivityInjector) generatedComponent()).injectStockWatchingHomeActivity((StockWatchingHomeActivity) UnsafeCasts.<Object>unsafeCast(this));
        }
    }
}
