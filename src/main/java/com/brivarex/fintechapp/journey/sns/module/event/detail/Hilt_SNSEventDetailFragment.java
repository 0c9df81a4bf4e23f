/*
 * Hooks the event detail fragment into Hilt. On attach it wraps the host context in a
 * ContextWrapper bound to this fragment. Then injectIfNecessary casts the fragment component to
 * SnsEventDetailFragmentInjector and passes it the concrete SNSEventDetailFragment. getContext
 * returns that wrapper, and onGetLayoutInflater clones the inflater over a fresh wrapper. The
 * FragmentComponentManager behind generatedComponent is built lazily under a lock on first use.
 */
package com.brivarex.fintechapp.journey.sns.module.event.detail;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.brivarex.fintechapp.journey.sns.SnsBaseFragment;
import com.brivarex.fintechapp.journey.sns.SnsBaseViewModel;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SNSEventDetailFragment<VM extends SnsBaseViewModel, VB extends ViewDataBinding> extends SnsBaseFragment<VM, VB> implements GeneratedComponentManager<Object> {

    /**
     * Built once from the first non-null host context and reused afterwards. Nothing here clears
     * it, so it survives a detach.
     */
    private ContextWrapper contextWrapper;
    /**
     * Read when the wrapper is built. When true, getContext keeps returning the wrapper even after
     * the fragment loses its host context.
     */
    private boolean contextFlag;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set ahead of the inject call. Both onAttach overloads call injectIfNecessary, so only the
     * first call actually injects.
     */
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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

    protected void injectIfNecessary() {
        if (!injected) {
            injected = true;
            ((SnsEventDetailFragmentInjector) generatedComponent()).injectFragment((SNSEventDetailFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: after detach, super.getContext() is null, so this returns null when contextFlag
        // is false and the kept wrapper when it is true. Before any attach the flag is still
        // false, so the result is null.
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNecessary();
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
        // Throws if a wrapper from an earlier attach belongs to a different activity, so a
        // fragment kept across hosts fails here instead of using a stale wrapper.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

}
