/*
 * Declares the typed view holder for the fragment_account_special_target_v2 layout. It holds a
 * chart, the binding of an included bottom-entrance layout, a recycler view and a pager, and a
 * subclass constructor sets each of them once. Every static inflate and bind overload ends in
 * ViewDataBinding with this layout id and casts the resulting instance to this type. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.SupportRecyclerView;
import com.brivarex.fintechapp.journey.wealth.view.AccountChartView;

public abstract class FragmentAccountSpecialTargetV2Binding extends ViewDataBinding {
    @NonNull
    public final AccountChartView chartView;

    /**
     * Holds a whole binding for an included layout rather than one view, so the views inside that
     * include are reached through this object's own fields.
     */
    @NonNull
    public final IncludeAccountCommonBottomEntranceBinding bottomEntranceBinding;

    @NonNull
    public final SupportRecyclerView recyclerView;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * A subclass passes the root and the views it has already located; _localFieldCount tells
     * ViewDataBinding how many observed fields to track.
     */
    protected FragmentAccountSpecialTargetV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        AccountChartView chartView, IncludeAccountCommonBottomEntranceBinding bottomEntranceBinding,
        SupportRecyclerView recyclerView, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartView = chartView;
        this.bottomEntranceBinding = bottomEntranceBinding;
        this.recyclerView = recyclerView;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentAccountSpecialTargetV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent true the inflated root is added to viewGroup; with false, viewGroup only
     * supplies layout parameters, and it may be null.
     */
    @NonNull
    public static FragmentAccountSpecialTargetV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
        boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAccountSpecialTargetV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root stays detached until the caller
        // adds it.
        return (FragmentAccountSpecialTargetV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_special_target_v2, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAccountSpecialTargetV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (FragmentAccountSpecialTargetV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_special_target_v2, viewGroup, attachToParent, component);
    }

    /**
     * Expects a view inflated from this same layout; it does not inflate anything itself.
     */
    public static FragmentAccountSpecialTargetV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountSpecialTargetV2Binding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAccountSpecialTargetV2Binding)bind(component, view, R.layout.fragment_account_special_target_v2);
    }
}
