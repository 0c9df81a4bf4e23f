/*
 * Declares the binding for the fragment_property_statistical layout. It holds thirteen final view
 * references: three groups (property list, earnings change and property change), each made of an
 * ImageView, TextView, LinearLayout and plain View, plus a ViewPager2.
 * FragmentPropertyStatisticalBindingImpl resolves the views and passes them to the protected
 * constructor. Callers get instances through inflate or bind, which both use DataBindingUtil's
 * default component.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brivarex.fintechapp.journey.R;

public abstract class FragmentPropertyStatisticalBinding extends ViewDataBinding {
    /**
     * The earnings group spells its ImageView and TextView with the singular Earning but its
     * LinearLayout and View with Earnings; keep each exact spelling when referencing them.
     */
    @NonNull
    public final ImageView ivEarningChange;
    @NonNull
    public final ImageView ivPropertyChange;
    @NonNull
    public final ImageView ivPropertyList;
    @NonNull
    public final LinearLayout llEarningsChange;
    @NonNull
    public final LinearLayout llPropertyChange;
    @NonNull
    public final LinearLayout llPropertyList;
    @NonNull
    public final TextView tvEarningChange;
    @NonNull
    public final TextView tvPropertyChange;
    @NonNull
    public final TextView tvPropertyList;
    @NonNull
    public final View vEarningsChange;
    @NonNull
    public final View vPropertyChange;
    @NonNull
    public final View vPropertyList;
    @NonNull
    public final ViewPager2 vp2Property;


    // llLine is passed in but not kept as a field
    protected FragmentPropertyStatisticalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivEarningChange, ImageView ivPropertyChange, ImageView ivPropertyList
        , LinearLayout llEarningsChange, LinearLayout llLine, LinearLayout llPropertyChange
        , LinearLayout llPropertyList, TextView tvEarningChange, TextView tvPropertyChange
        , TextView tvPropertyList, View vEarningsChange, View vPropertyChange, View vPropertyList
        , ViewPager2 vp2Property) {
        // _localFieldCount is the number of observable fields the subclass watches, and the Impl
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each parameter is assigned to its field one-to-one. The subclass chooses which mapped
        // slot feeds each parameter, so its super call must list views in exactly this parameter
        // order.
        this.ivEarningChange = ivEarningChange;
        this.ivPropertyChange = ivPropertyChange;
        this.ivPropertyList = ivPropertyList;
        this.llEarningsChange = llEarningsChange;
        this.llPropertyChange = llPropertyChange;
        this.llPropertyList = llPropertyList;
        this.tvEarningChange = tvEarningChange;
        this.tvPropertyChange = tvPropertyChange;
        this.tvPropertyList = tvPropertyList;
        this.vEarningsChange = vEarningsChange;
        this.vPropertyChange = vPropertyChange;
        this.vPropertyList = vPropertyList;
        this.vp2Property = vp2Property;
    }

    @NonNull
    public static FragmentPropertyStatisticalBinding inflate(
            @NonNull LayoutInflater inflater
        ) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPropertyStatisticalBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with a null parent, so the caller must attach the returned root to a
        // container.
        return (FragmentPropertyStatisticalBinding)inflateInternal(inflater, R.layout.fragment_property_statistical, null, false, component);
    }

    @Deprecated
    public static FragmentPropertyStatisticalBinding bindWithComponent(@NonNull View view
        , @Nullable Object component) {
        // The cast assumes the view came from fragment_property_statistical, whose layout id is
        // passed so the library can select this binding.
        return (FragmentPropertyStatisticalBinding)bind(component, view, R.layout.fragment_property_statistical);
    }
    public static FragmentPropertyStatisticalBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
