/*
 * Declares the binding type for the fragment_property_platform layout and exposes its RecyclerView
 * as rvList; FragmentPropertyPlatformBindingImpl supplies the concrete instance. inflate and bind
 * both take the default component from DataBindingUtil. They then delegate to the deprecated
 * variants that take a component, and those call into ViewDataBinding.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;

public abstract class FragmentPropertyPlatformBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvList;


    protected FragmentPropertyPlatformBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
    }

    @NonNull
    public static FragmentPropertyPlatformBinding inflate(
            @NonNull LayoutInflater inflater
        ) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPropertyPlatformBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return (FragmentPropertyPlatformBinding)inflateInternal(inflater, R.layout.fragment_property_platform, null, false, component);
    }

    @Deprecated
    public static FragmentPropertyPlatformBinding bindWithComponent(@NonNull View view
        , @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_property_platform, whose
        // layout id is passed so the library can match the view to this binding.
        return (FragmentPropertyPlatformBinding)bind(component, view, R.layout.fragment_property_platform);
    }
    public static FragmentPropertyPlatformBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
