/*
 * Binds the include_new_account_banner layout, whose RelativeLayout root holds a ViewPager, an
 * indicator view and an inner banner RelativeLayout, to typed fields. Inflation always ends in
 * bind, which returns a complete binding or throws naming the first missing child. The
 * containerLayout field is not looked up by ID: it is the root itself, so it and getRoot() return
 * the same object.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.tools.IndicatorSquashView;

public final class IncludeNewAccountBannerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final IndicatorSquashView llTestIndicator;
    /**
     * Same object as rootLayout; bind assigns the root view to both.
     */
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final RelativeLayout bannerLayout;
    @NonNull
    public final ViewPager vpTest;

    private IncludeNewAccountBannerBinding(@NonNull RelativeLayout rootLayout,
                                           @NonNull IndicatorSquashView llTestIndicator, @NonNull RelativeLayout containerLayout,
                                           @NonNull RelativeLayout bannerLayout, @NonNull ViewPager vpTest) {
        this.rootLayout = rootLayout;
        this.llTestIndicator = llTestIndicator;
        this.containerLayout = containerLayout;
        this.bannerLayout = bannerLayout;
        this.vpTest = vpTest;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static IncludeNewAccountBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeNewAccountBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; the view is added by hand so that bind
        // receives the inflated root rather than the parent. A null parent with attachToParent
        // true throws on addView.
        View root = inflater.inflate(R.layout.include_new_account_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeNewAccountBannerBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its ID.
        int id;
        missingId:
        {
            id = R.id.ll_test_indicator;
            IndicatorSquashView llTestIndicator = ViewBindings.findChildViewById(rootView, id);
            if (llTestIndicator == null) {
                break missingId;
            }

            // The root doubles as the container, so no lookup or null check is needed here; the
            // cast throws ClassCastException if the root is not a RelativeLayout.
            RelativeLayout containerLayout = (RelativeLayout) rootView;

            // The lookup uses R.id.rl_vp_ying_mi_banner even though the field is bannerLayout, so
            // searching the layout for the field name will not locate this view.
            id = R.id.rl_vp_ying_mi_banner;
            RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = R.id.vp_test;
            ViewPager vpTest = ViewBindings.findChildViewById(rootView, id);
            if (vpTest == null) {
                break missingId;
            }

            return new IncludeNewAccountBannerBinding((RelativeLayout) rootView, llTestIndicator,
                    containerLayout, bannerLayout, vpTest);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
