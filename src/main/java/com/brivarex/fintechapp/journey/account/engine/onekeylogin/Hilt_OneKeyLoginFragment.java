/*
 * Wires dependency injection into OneKeyLoginFragment, a data-binding fragment. On attach,
 * initContext() wraps the host context once so lookups reach the fragment's component. inject()
 * then fetches that component from a lazily built FragmentComponentManager and passes the fragment
 * to OneKeyLoginFragmentInjector. getContext() and onGetLayoutInflater() hand out wrapped
 * contexts, so views and callers see the same component-aware context. The view-model factory is
 * wrapped to use the component too.
 */
package com.brivarex.fintechapp.journey.account.engine.onekeylogin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.brivarex.fintechapp.journey.common.arch.base.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OneKeyLoginFragment<D extends ViewDataBinding> extends BaseBindingFragment<D> implements GeneratedComponentManager<Object> {
    private ContextWrapper contextWrapper;
    /**
     * Defaults to false and is only set inside initContext; it decides whether getContext() still
     * returns the wrapper when the fragment has no context of its own.
     */
    private boolean hasHiltContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void initContext() {
        // The wrapper and flag are built only on the first call, so later attaches reuse the first
        // wrapper; onAttach(Activity) checks that it still points at the same activity.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            OneKeyLoginFragmentInjector injector = (OneKeyLoginFragmentInjector)this.generatedComponent();
            UnsafeCasts.unsafeCast(this);
            injector.inject((OneKeyLoginFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before the first attach, super.getContext() is null and hasHiltContext is still false,
        // so this returns null instead of building a wrapper around no context. After attach, the
        // cached wrapper is returned. If the flag was set true, it is returned even once the
        // fragment is detached.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        } else {
            this.initContext();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        // Both onAttach overloads can run in one attach; the injected flag keeps injection to one
        // pass.
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wrapping the inflater's context means views inflated for this fragment get the
        // component-aware context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Fails with an IllegalStateException when an existing wrapper belongs to a different
        // activity, so an instance reattached to a new host never keeps the old host's context.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.inject();
    }
}
