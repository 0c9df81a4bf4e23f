/*
 * Declares the data-binding base type for the save-plan layout as public final view references,
 * which a subclass fills through the protected constructor. The fields cover the layout's app bar,
 * coordinator, text, image, list, button and pager views. The static inflate and bind overloads
 * all reach ViewDataBinding with the activity_save_plan resource id. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.HeaderBar;
import com.brivarex.fintechapp.journey.common.widget.ToggleTextView;

public abstract class ActivitySavePlanBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ToggleTextView btnCreate;
    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final HeaderBar header;
    @NonNull
    public final ImageView ivNet;
    @NonNull
    public final ImageView ivSurplus;
    @NonNull
    public final ImageView ivTarget;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final RecyclerView listType;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvSaveValue;
    @NonNull
    public final TextView tvSurplus;
    @NonNull
    public final TextView tvSurplusValue;
    @NonNull
    public final TextView tvTarget;
    @NonNull
    public final TextView tvTargetValue;
    @NonNull
    public final ViewPager2 vp2;

    /**
     * Separate from btnCreate: the two fields have different types, Button and ToggleTextView, and
     * the subclass fills them from different view ids.
     */
    @NonNull
    public final android.widget.Button createButton;

    /**
     * netIcon, surplusIcon and topIcon are distinct from ivNet, ivSurplus and ivTop, and each is
     * filled from its own id slot.
     */
    @NonNull
    public final ImageView netIcon;

    @NonNull
    public final ImageView surplusIcon;

    @NonNull
    public final ImageView topIcon;

    /**
     * Comes from androidx.viewpager, unlike vp2, which is a ViewPager2; each takes its own adapter
     * type, PagerAdapter versus RecyclerView.Adapter.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Takes twenty-two view parameters after the three framework ones. The subclass passes binding
     * slots positionally in this order, so any change here must be mirrored there.
     */
    protected ActivitySavePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, ToggleTextView btnCreate, ConstraintLayout clTop,
            CoordinatorLayout coordinator, HeaderBar header, ImageView ivNet, ImageView ivSurplus,
            ImageView ivTarget, ImageView ivTop, RecyclerView listType, TextView tvSave,
            TextView tvSaveValue, TextView tvSurplus, TextView tvSurplusValue, TextView tvTarget,
            TextView tvTargetValue, ViewPager2 vp2,
        android.widget.Button createButton,
        ImageView netIcon,
        ImageView surplusIcon,
        ImageView topIcon,
        androidx.viewpager.widget.ViewPager viewPager) {
        // Field assignment order is free; only the parameter order above is fixed.
        super(_bindingComponent, _root, _localFieldCount);
        this.createButton = createButton;
        this.netIcon = netIcon;
        this.surplusIcon = surplusIcon;
        this.topIcon = topIcon;
        this.viewPager = viewPager;
        this.appBarLayout = appBarLayout;
        this.btnCreate = btnCreate;
        this.clTop = clTop;
        this.coordinator = coordinator;
        this.header = header;
        this.ivNet = ivNet;
        this.ivSurplus = ivSurplus;
        this.ivTarget = ivTarget;
        this.ivTop = ivTop;
        this.listType = listType;
        this.tvSave = tvSave;
        this.tvSaveValue = tvSaveValue;
        this.tvSurplus = tvSurplus;
        this.tvSurplusValue = tvSurplusValue;
        this.tvTarget = tvTarget;
        this.tvTargetValue = tvTargetValue;
        this.vp2 = vp2;
    }

    @NonNull
    public static ActivitySavePlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySavePlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySavePlanBinding>inflateInternal(inflater, R.layout.activity_save_plan, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySavePlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySavePlanBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // With no parent and no attach, the root gets no layout params generated from a parent.
        return ViewDataBinding.<ActivitySavePlanBinding>inflateInternal(inflater, R.layout.activity_save_plan, null, false, component);
    }

    public static ActivitySavePlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySavePlanBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding created for this layout id from the existing view, cast to this
        // type.
        return (ActivitySavePlanBinding)bind(component, view, R.layout.activity_save_plan);
    }
}
