/*
 * Declares the typed view holder for the fragment_account_special_v2 layout. It has seven view
 * fields, and a subclass constructor sets each of them once. recyclerView and rvSpecial come from
 * the same position in the tree under two types: the concrete class fills each one only when the
 * view there is of that field's type, so either may be null. The inflate and bind overloads all
 * resolve to this layout id, and those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.wealth.view.AccountSpecialRecyclerViewV2;
import com.brivarex.fintechapp.journey.wealth.view.AccountSpecialYellowView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAccountSpecialV2Binding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final AccountSpecialYellowView yellowView;

    /**
     * Set only when the view at the shared rv_special position is an AccountSpecialRecyclerViewV2;
     * otherwise null.
     */
    @NonNull
    public final AccountSpecialRecyclerViewV2 recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Refers to the same position as recyclerView but typed as a plain RecyclerView; null when the
     * view there is not a RecyclerView.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSpecial;

    /**
     * The parameter order differs from the order of the assignments below; each field is written
     * exactly once, so that order has no effect.
     */
    protected FragmentAccountSpecialV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameLayout, NestedScrollView nestedScrollView, AccountSpecialYellowView yellowView,
        AccountSpecialRecyclerViewV2 recyclerView, SmartRefreshLayout refreshLayout, ViewPager2 viewPager,
        androidx.recyclerview.widget.RecyclerView rvSpecial) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSpecial = rvSpecial;
        this.frameLayout = frameLayout;
        this.nestedScrollView = nestedScrollView;
        this.yellowView = yellowView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentAccountSpecialV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent true the root is added to viewGroup; with false, viewGroup only lends
     * layout parameters.
     */
    @NonNull
    public static FragmentAccountSpecialV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
        boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAccountSpecialV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root is detached on return.
        return (FragmentAccountSpecialV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_special_v2, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAccountSpecialV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (FragmentAccountSpecialV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_special_v2, viewGroup, attachToParent, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentAccountSpecialV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountSpecialV2Binding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAccountSpecialV2Binding)bind(component, view, R.layout.fragment_account_special_v2);
    }
}
