/*
 * Declares the typed view fields and the bindable PerfectBean variable for the item_user_topic
 * data-binding layout, together with the static entry points that create it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind in ViewDataBinding.bind, each
 * with R.layout.item_user_topic and the default component when none is given; the casts narrow the
 * library's result back to this type.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.beans.PerfectBean;

public abstract class ItemUserTopicBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbPerfect;

    @Bindable
    protected PerfectBean mPerfectBean;

    /**
     * Public and typed as the layout's root ConstraintLayout, unlike the root that ViewBinding
     * classes keep private.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvName;

    /**
     * _localFieldCount tells the base class how many observable fields to track; the subclass
     * passes 0.
     */
    protected ItemUserTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox cbPerfect, ConstraintLayout rootView, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbPerfect = cbPerfect;
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemUserTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUserTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // Passes a null parent and false, so the view is created detached and without parent
        // layout params.
        return (ItemUserTopicBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_user_topic, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemUserTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemUserTopicBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_user_topic, root, attachToRoot, _bindingComponent);
    }

    public static ItemUserTopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUserTopicBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // Calls the inherited static ViewDataBinding.bind, which takes the component first, rather
        // than this class's overload, so it does not recurse.
        return (ItemUserTopicBinding) bind(_bindingComponent, view, R.layout.item_user_topic);
    }
}
