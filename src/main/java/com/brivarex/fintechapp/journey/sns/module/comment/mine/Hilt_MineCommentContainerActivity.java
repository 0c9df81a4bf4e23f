/*
 * Connects MineCommentContainerActivity to Hilt by injecting it as soon as a context becomes
 * available. The constructor registers a context listener whose callback calls inject, and inject
 * casts generatedComponent() to MineCommentContainerActivityInjector. The ActivityComponentManager
 * behind that component is created lazily under a lock, and the default ViewModel factory goes
 * through Hilt's activity factory.
 */
package com.brivarex.fintechapp.journey.sns.module.comment.mine;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.base.BaseActivity;
import com.brivarex.fintechapp.journey.base.BaseViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MineCommentContainerActivity<VM extends BaseViewModel, VB extends ViewBinding> extends BaseActivity<VM, VB> implements GeneratedComponentManager<Object> {
    /**
     * Volatile for the double-checked creation in getComponentManager, so other threads never see
     * a partly built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    Hilt_MineCommentContainerActivity() {
        super();

        // Registered in the constructor, so the listener is in place before any context is
        // attached to the activity.
        registerContextListener();
    }

    private boolean injected = false;


    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Injection waits for this callback because the component manager needs the
                // activity's context to build the component.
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
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // The flag makes inject run only once if the listener fires more than once.
            injected = true;
            ((MineCommentContainerActivityInjector) generatedComponent()).injectMineCommentContainerActivity((MineCommentContainerActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
