/*
 * Wires dependency injection into CollectEventFragment, a data-binding BindingFragment. Attaching
 * calls initContext(), which wraps the host context once, then inject(). inject() pulls the
 * component from a lazily created FragmentComponentManager and passes the fragment to
 * CollectEventFragmentInjector. getContext() and onGetLayoutInflater() expose wrapped contexts so
 * lookups and inflated views reach the fragment's component. The view-model factory is routed
 * through the same component.
 */
package com.brivarex.fintechapp.journey.account.fragments.collect;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.brivarex.fintechapp.journey.common.arch.base.BindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CollectEventFragment<D extends ViewDataBinding> extends BindingFragment<D> implements GeneratedComponentManager<Object> {
    private ContextWrapper contextWrapper;
    /**
     * False until initContext records it; while false, a fragment without its own context reports
     * no context at all.
     */
    private boolean hasHiltContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void initContext() {
        // Only the first call builds the wrapper, capturing the context present at that moment;
        // later calls keep it unchanged.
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
            CollectEventFragmentInjector injector = (CollectEventFragmentInjector)this.generatedComponent();
            UnsafeCasts.unsafeCast(this);
            injector.inject((CollectEventFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: called before attach, super.getContext() is null and the flag is still false,
        // so null is returned. Called after attach, initContext has already run and the same
        // wrapper comes back.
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
        // The wrapper is built before injection so the component can find the host activity
        // through it.
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater's context is wrapped so views created from this fragment's layouts resolve
        // dependencies through its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // When a wrapper already exists, the new activity must be the one it wraps; otherwise
        // Preconditions.checkState throws an IllegalStateException with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        // Safe to repeat after the Context overload ran; inject() only does work on its first
        // call.
        this.inject();
    }
}
