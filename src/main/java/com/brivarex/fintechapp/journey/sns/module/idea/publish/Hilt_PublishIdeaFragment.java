/*
 * Base fragment class that connects the publish-idea fragment, which builds on
 * BasePhotoPickerFragment, to Hilt. Each onAttach overload first makes sure a fragment-bound
 * context wrapper exists, then calls inject(). inject() casts the component of the lazily created
 * FragmentComponentManager to PublishIdeaFragmentInjector and injects the concrete subclass one
 * time only. getContext() and onGetLayoutInflater() expose wrapped contexts tied to this
 * fragment's component. The default ViewModel factory is wrapped for Hilt view models.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.publish;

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

public abstract class Hilt_PublishIdeaFragment<VM extends SnsBaseViewModel, VB extends ViewDataBinding> extends BasePhotoPickerFragment<VM, VB> implements GeneratedComponentManager<Object> {
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Created by ensureContextWrapper on the first attach and returned by every later getContext()
     * call.
     */
    private ContextWrapper baseContext;
    /**
     * Defaults to false until the wrapper is built, so before the first attach getContext()
     * returns null.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    protected void inject() {
        // The two onAttach overloads both call inject(), and this check lets only the first one
        // inject.
        if (!injected) {
            injected = true;
            ((PublishIdeaFragmentInjector) generatedComponent()).inject((PublishIdeaFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking over the volatile field keeps manager creation to a single
        // instance.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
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
        // Beyond the null check, the cached wrapper is returned. It is not rebuilt if the host
        // context later changes.
        ensureContextWrapper();
        return baseContext;
    }

    private void ensureContextWrapper() {
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed alongside the wrapper from the same host context, so it does not change
            // afterwards.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injection so that dependencies resolved through getContext()
        // see the fragment-bound context.
        ensureContextWrapper();
        inject();
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = baseContext;
        // Fails with IllegalStateException if a wrapper already exists for another activity, for
        // example when a retained fragment reattaches elsewhere.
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
        // Views inflated for this fragment receive a context wrapper bound to the fragment.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
