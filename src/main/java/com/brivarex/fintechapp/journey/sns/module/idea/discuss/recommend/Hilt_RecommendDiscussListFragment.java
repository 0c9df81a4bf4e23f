/*
 * Base fragment class that connects the recommended-discussion list fragment to Hilt. On attach,
 * ensureContextWrapper builds a context wrapper bound to this fragment, one time only, and reads
 * the getContext fix flag. inject() then casts the component of the lazily created
 * FragmentComponentManager to RecommendDiscussListFragmentInjector and injects the concrete
 * subclass one time only. getContext() and onGetLayoutInflater() hand out wrapped contexts, so
 * lookups through them resolve against the fragment component. The default ViewModel factory is
 * wrapped for Hilt view models.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.discuss.recommend;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RecommendDiscussListFragment<VM extends SnsBaseViewModel, VB extends ViewDataBinding> extends SnsBaseFragment<VM, VB> implements GeneratedComponentManager<Object> {
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Wraps the host context. It is built on the first attach and kept for all later getContext()
     * calls.
     */
    private ContextWrapper baseContext;
    /**
     * Stays false until ensureContextWrapper runs. getContext() reads it to decide whether to
     * return null when there is no host context.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Same double-checked locking as an activity: the volatile field is read without the lock,
        // and it is written at most once, inside the lock.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }


    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // Set before the injector call. Both onAttach overloads call inject(), and this flag means
        // only the first call injects.
        if (!this.injected) {
            this.injected = true;
            RecommendDiscussListFragmentInjector injector = (RecommendDiscussListFragmentInjector) generatedComponent();
            RecommendDiscussListFragment recommendDiscussListFragment = (RecommendDiscussListFragment)
                    UnsafeCasts.unsafeCast(this);
            injector.inject(recommendDiscussListFragment);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Without a host context, null is returned unless the getContext fix is disabled.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Past the null check, the wrapper is created if needed. Once built it is reused, so with
        // the fix disabled a fragment without a host context still returns the earlier wrapper.
        ensureContextWrapper();
        return baseContext;
    }

    private void ensureContextWrapper() {
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the same host context when the wrapper is made, so the flag stays fixed
            // while that wrapper lives.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before injection, because code that resolves dependencies through
        // getContext() expects the fragment-bound context.
        ensureContextWrapper();
        inject();
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = baseContext;
        // Throws IllegalStateException when an existing wrapper belongs to a different activity
        // than the one now attaching, for example a retained fragment reattached to a new
        // activity.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a fragment-bound wrapper means views inflated for this
        // fragment get that wrapper as their context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
