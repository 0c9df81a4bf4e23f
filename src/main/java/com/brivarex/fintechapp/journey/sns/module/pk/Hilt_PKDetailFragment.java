/*
 * Base class between SnsBaseFragment and PKDetailFragment that injects the fragment through Hilt
 * when it attaches. Either onAttach overload first builds a context wrapper tied to this fragment
 * and then calls inject(). inject() casts the component of a lazily created
 * FragmentComponentManager to PKDetailFragmentInjector and injects the subclass at most once.
 * getContext() and the layout inflater hand out wrappers instead of the raw host context, and the
 * default ViewModel factory is wrapped by Hilt's fragment factory.
 */
package com.brivarex.fintechapp.journey.sns.module.pk;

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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PKDetailFragment<VM extends SnsBaseViewModel, VB extends ViewDataBinding>
        extends SnsBaseFragment<VM, VB> implements GeneratedComponentManagerHolder {
    private final Object componentLock = new Object();

    /**
     * Double-checked locking on the volatile field gives a single manager per fragment even when
     * first calls race.
     */
    public final FragmentComponentManager componentManager() {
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

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private volatile FragmentComponentManager componentManager;

    /**
     * Wrapper over the host context, built on the first attach or getContext() call; nothing here
     * resets it, so it outlives detach.
     */
    private ContextWrapper componentContext;
    /**
     * Read from the host context at the same moment the wrapper is built, and never re-read
     * afterwards.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    /**
     * Both fields are set only while componentContext is null, so a later attach reuses the first
     * wrapper and flag.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Once a wrapper exists, its activity must be the one now attaching; a different activity
        // makes checkState throw with the message below.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
    /**
     * The flag matters because both onAttach overloads call inject(); if both run, injection still
     * happens just once.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((PKDetailFragmentInjector) generatedComponent()).injectFragment((PKDetailFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Once detached, null is returned unless the getContext fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Reached with a live host, or after detach when the fix is disabled; the wrapper is
        // created here if attach has not yet built it.
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper over itself, so views inflated for this fragment
        // get a context tied to the fragment instead of the host's plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
