/*
 * Hilt base class that YearInsuranceCalendarActivity extends so its fields get injected. The
 * constructor registers a context-available listener. When the listener fires, inject() takes the
 * generated component from an ActivityComponentManager that is built on first use. It casts that
 * component to YearInsuranceCalendarActivityInjector and passes this activity to it. The ViewModel
 * factory is also routed through Hilt.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.yearinsurance;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.brivarex.fintechapp.journey.common.arch.base.BindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_YearInsuranceCalendarActivity<D extends ViewDataBinding> extends com.brivarex.fintechapp.journey.common.arch.base.BaseActivity<D> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the unlocked null check in getComponentManager sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so any later call to inject() does nothing.
     */
    private boolean injected = false;
    
    Hilt_YearInsuranceCalendarActivity() {
        super();
        // Registering here ties injection to the context becoming available, not to any code in a
        // subclass.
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
     * @return The component manager of this activity, created on first use
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock because another thread may have created the manager
                // while this one waited.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager. This method will only be called once.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        // The cast inside fails at run time unless this object really is a
        // YearInsuranceCalendarActivity.
        if (!injected) {
            injected = true;
            ((YearInsuranceCalendarActivityInjector) generatedComponent()).injectYearInsuranceCalendarActivity((YearInsuranceCalendarActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory keeps the superclass factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
