/*
 * Connects MineCommentFragment, a UserCommentCommonFragment subclass, to Hilt. It wraps the host
 * context, lazily creates a FragmentComponentManager, and injects members once through
 * MineCommentFragmentInjector. Both onAttach overloads run ensureContext before inject, so the
 * wrapper exists when injection starts. getContext and onGetLayoutInflater return wrapped
 * contexts, and the default ViewModel factory is routed through Hilt's fragment factory.
 */
package com.brivarex.fintechapp.journey.sns.module.comment.mine;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MineCommentFragment<VM extends MineCommentViewModel> extends UserCommentCommonFragment<VM> implements GeneratedComponentManager<Object> {
    private ContextWrapper contextWrapper;

    /**
     * Records FragmentGetContextFix's setting when the wrapper is created. When it is true,
     * getContext returns the wrapper even after the base context is cleared.
     */
    private boolean contextInjected;

    /**
     * Volatile, so the double-checked locking in getComponentManager hands other threads a
     * complete manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Guards inject against a second run when onAttach is called again.
     */
    private boolean injected = false;

    private void ensureContext() {
        // Built once per fragment instance, and later calls keep the first wrapper, which the
        // check in onAttach(Activity) compares against.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When the fragment has no base context and the fix is enabled, null is returned rather
        // than a wrapper around nothing.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // Set before the injector call, so a throwing injection is not retried on the next
            // attach.
            injected = true;
            ((MineCommentFragmentInjector) generatedComponent())
                    .injectMineCommentFragment((MineCommentFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails if the fragment is attached again to another activity, since the cached wrapper
        // would still resolve to the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }
}
