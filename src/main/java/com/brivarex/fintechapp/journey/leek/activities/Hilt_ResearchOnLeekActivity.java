/*
 * Hilt base class between ResearchOnLeekActivity and the shared BaseActivity, so that the
 * activity's fields get injected. The constructor adds a listener that calls inject() once the
 * context is available. inject() fetches the generated component from an ActivityComponentManager
 * created on first use, casts it to ResearchOnLeekActivityInjector and passes this activity. The
 * default ViewModel factory is wrapped by Hilt.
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

public abstract class Hilt_ResearchOnLeekActivity<VM extends BaseViewModel, VB extends ViewBinding> extends BaseActivity<VM, VB> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the double-checked locking in getComponentManager publishes the manager
     * safely.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject() so the injection runs at most once per instance.
     */
    private boolean injected = false;
    
    Hilt_ResearchOnLeekActivity() {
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
        // The superclass factory stays as the delegate inside Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory()
);    }
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second check under the lock keeps two threads from each creating a manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    /**
     * Called only from inside the lock, and only while no manager exists yet.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
    protected void inject() {
        // The flag is set before the call. The cast inside succeeds only when this object is a
        // ResearchOnLeekActivity.
        if (!injected) {
            injected = true;
            ((ResearchOnLeekActivityInjector) generatedComponent()).injectResearchOnLeekActivity((ResearchOnLeekActivity) UnsafeCasts.<Object>unsafeCast(this));
        }
    }
}
