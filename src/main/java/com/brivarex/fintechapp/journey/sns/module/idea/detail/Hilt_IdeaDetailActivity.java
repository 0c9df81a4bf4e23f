package com.brivarex.fintechapp.journey.sns.module.idea.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.base.BaseActivity;
import com.brivarex.fintechapp.journey.base.BaseViewModel;

import t5.b_2;

/**
 * Base class the activity extends so its members get injected; it stays abstract and passes VM and
 * VB straight to BaseActivity.
 */
public abstract class Hilt_IdeaDetailActivity<VM extends BaseViewModel, VB extends ViewBinding> extends BaseActivity<VM, VB> implements b_2 {

    /**
     * Volatile, so the double-checked lock below never hands another thread a half-built manager.
     */
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * The listener is added in the constructor so it is in place before the activity receives a
     * context.
     */
    Hilt_IdeaDetailActivity() {
        this.registerContextListener();
    }

    // Injection runs once the activity has a context.
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNecessary();
            }
        });
    }

    @Override
    public final Object c0() {
        return getComponentManager().c0();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    protected void injectIfNecessary() {
        // The flag is set before injecting, so injection runs at most once per instance; a
        // throwing injection is not retried.
        if (!injected) {
            injected = true;
            ((IdeaDetailActivityInjector) c0()).injectActivity((IdeaDetailActivity) t5.d_2.a(this));
        }
    }

}
