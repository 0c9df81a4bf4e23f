/*
 * Declares the typed view holder for the fragment_account_target_v2 layout. It holds a chart, an
 * included bottom-entrance binding, a recycler view, a pager, three image views, three text views,
 * three dividers and four LinearLayouts, and a subclass constructor assigns each of them once. The
 * static inflate and bind methods all resolve to this layout id and return the concrete instance
 * cast to this type. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.SupportRecyclerView;
import com.brivarex.fintechapp.journey.wealth.view.AccountChartView;

public abstract class FragmentAccountTargetV2Binding extends ViewDataBinding {
    @NonNull
    public final AccountChartView chartView;

    /**
     * A binding for an included layout rather than a single view; the views inside the include are
     * reached through it.
     */
    @NonNull
    public final IncludeAccountCommonBottomEntranceBinding bottomEntranceBinding;

    /**
     * firstImage, secondImage and thirdImage sit alongside the like-named text views and dividers.
     * Their order in the layout is set by the constructor arguments, not by these names.
     */
    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    /**
     * Four layouts against three image, text and divider fields; fourthLayout has no matching
     * image, text or divider field here.
     */
    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final LinearLayout thirdLayout;

    @NonNull
    public final LinearLayout fourthLayout;

    @NonNull
    public final SupportRecyclerView recyclerView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * Typed as plain View because a divider needs no more specific API here.
     */
    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final View thirdDivider;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * A subclass must pass all seventeen views in exactly this parameter order; swapping two
     * arguments of the same type would compile but wire the wrong view to a field.
     */
    protected FragmentAccountTargetV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        AccountChartView chartView, IncludeAccountCommonBottomEntranceBinding bottomEntranceBinding,
        ImageView firstImage, ImageView secondImage, ImageView thirdImage, LinearLayout firstLayout,
        LinearLayout secondLayout, LinearLayout thirdLayout, LinearLayout fourthLayout,
        SupportRecyclerView recyclerView, TextView firstText, TextView secondText, TextView thirdText,
        View firstDivider, View secondDivider, View thirdDivider, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartView = chartView;
        this.bottomEntranceBinding = bottomEntranceBinding;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentAccountTargetV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAccountTargetV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
        boolean attachToParent) {
        // attachToParent true adds the root to viewGroup; false only uses viewGroup for layout
        // parameters.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAccountTargetV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached.
        return (FragmentAccountTargetV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_target_v2, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAccountTargetV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (FragmentAccountTargetV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_target_v2, viewGroup, attachToParent, component);
    }

    /**
     * Wraps an already inflated view from this layout; it does not inflate anything.
     */
    public static FragmentAccountTargetV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountTargetV2Binding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view under this layout id and casts the result to this type.
        return (FragmentAccountTargetV2Binding)bind(component, view, R.layout.fragment_account_target_v2);
    }
}
