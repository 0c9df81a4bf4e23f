/*
 * Hilt base class between StockInfoDetailActivity and BaseActivity that gets the activity injected
 * once its context is available. A constructor-registered listener calls inject(). inject() takes
 * the generated component from an ActivityComponentManager that is built lazily under a lock. It
 * casts the component to StockInfoDetailActivityInjector and passes this activity. The ViewModel
 * factory is also handed to Hilt.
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

public abstract class Hilt_StockInfoDetailActivity<VM extends BaseViewModel, VB extends ViewBinding> extends BaseActivity<VM, VB> implements GeneratedComponentManager<Object> {

    /**
     * Volatile because getComponentManager reads it before taking the lock.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Keeps a repeated context callback from injecting the fields a second time.
     */
    private boolean injected = false;
    
    Hilt_StockInfoDetailActivity() {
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
        // Hilt's activity factory wraps the factory from BaseActivity and uses it as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory()
);    }
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked under the lock because another thread may have set it while this one
                // waited.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    /**
     * Runs once per activity, inside the lock in getComponentManager.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
    protected void inject() {
        // The cast inside throws unless this object is a StockInfoDetailActivity.
        if (!injected) {
            injected = true;
            ((StockInfoDetailActivityInjector) generatedComponent()).injectStockInfoDetailActivity((StockInfoDetailActivity) UnsafeCasts.<Object>unsafeCast(this));
        }
    }
}
