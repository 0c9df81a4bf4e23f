/*
 * Connects CommentListFragment to Hilt: it wraps the host context so the fragment's component can
 * be reached, creates a FragmentComponentManager lazily, and injects members once on attach. Both
 * onAttach overloads call ensureContext and then inject, and inject casts generatedComponent() to
 * CommentListFragmentInjector. getContext and onGetLayoutInflater hand out wrapped contexts, and
 * the default ViewModel factory goes through Hilt's fragment factory.
 */
package com.brivarex.fintechapp.journey.sns.module.comment;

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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.brivarex.fintechapp.journey.sns.SnsBaseFragment;
import com.brivarex.fintechapp.journey.sns.SnsBaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CommentListFragment<VM extends SnsBaseViewModel, VB extends ViewDataBinding> extends SnsBaseFragment<VM, VB> implements GeneratedComponentManager<Object> {
    private ContextWrapper contextWrapper;

    /**
     * Set from FragmentGetContextFix when the wrapper is first built. When it is true, getContext
     * keeps returning the wrapper after the base context is gone.
     */
    private boolean contextInjected;

    /**
     * Volatile, so the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Keeps repeated onAttach calls from injecting the fragment twice.
     */
    private boolean injected = false;

    private void ensureContext() {
        // The wrapper is built once per instance, and a later attach reuses it, which the activity
        // check in onAttach(Activity) depends on.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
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
            // The flag is set before the injector call, so it stays true even if injection throws.
            injected = true;
            ((CommentListFragmentInjector) generatedComponent())
                    .injectCommentListFragment((CommentListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach unless the fix is disabled, returns null instead of
        // wrapping a missing context.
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
        // A second attach to a different activity fails here, because the cached wrapper still
        // points at the first activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }
}
