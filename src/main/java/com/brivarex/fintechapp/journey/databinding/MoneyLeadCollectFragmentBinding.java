package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.arch.row.GroupView;
import com.brivarex.fintechapp.journey.common.widget.ToggleTextView;
import com.youth.banner.Banner;

/**
 * Holds the views of money_lead_collect_fragment, rooted at a ScrollView. Every field is non-null
 * once bind returns. Keeping this object keeps the whole view tree reachable.
 */
public final class MoneyLeadCollectFragmentBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView imageView16;

    @NonNull
    public final ImageView mBackImg;

    @NonNull
    public final ToggleTextView mConfirmLabel;

    @NonNull
    public final GroupView mGroupView;

    @NonNull
    public final ImageView mLoginBtn;

    @NonNull
    public final Banner mMoneyBannerView;

    @NonNull
    public final TextView mPriceUnitLabel;

    @NonNull
    public final TextView mTotalLabel;

    @NonNull
    public final ConstraintLayout mTotalLayout;

    @NonNull
    public final TextView mTotalPriceLabel;

    @NonNull
    public final RecyclerView mTypeRV;

    /**
     * Argument order must match the call at the end of bind. Three ImageViews and three TextViews
     * share types, so swapping two of them still compiles but binds a field to the wrong view.
     */
    private MoneyLeadCollectFragmentBinding(@NonNull ScrollView rootView, @NonNull ImageView imageView16,
            @NonNull ImageView mBackImg, @NonNull ToggleTextView mConfirmLabel, @NonNull GroupView mGroupView,
            @NonNull ImageView mLoginBtn, @NonNull Banner mMoneyBannerView, @NonNull TextView mPriceUnitLabel,
            @NonNull TextView mTotalLabel, @NonNull ConstraintLayout mTotalLayout, @NonNull TextView mTotalPriceLabel,
            @NonNull RecyclerView mTypeRV) {
        this.rootView = rootView;
        this.imageView16 = imageView16;
        this.mBackImg = mBackImg;
        this.mConfirmLabel = mConfirmLabel;
        this.mGroupView = mGroupView;
        this.mLoginBtn = mLoginBtn;
        this.mMoneyBannerView = mMoneyBannerView;
        this.mPriceUnitLabel = mPriceUnitLabel;
        this.mTotalLabel = mTotalLabel;
        this.mTotalLayout = mTotalLayout;
        this.mTotalPriceLabel = mTotalPriceLabel;
        this.mTypeRV = mTypeRV;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static MoneyLeadCollectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater drops the root's layout_width and layout_height, since
        // there is nothing to resolve them against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoneyLeadCollectFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so LayoutParams are built for it; attaching is left to the
        // flag below.
        View root = inflater.inflate(R.layout.money_lead_collect_fragment, parent, false);
        // attachToParent of true needs a non-null parent, or addView throws. A view that already
        // has a parent cannot be added again, so keep the flag false when the caller attaches the
        // view itself.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoneyLeadCollectFragmentBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id to report it.
        int id;
        // Lookups run in field order, so when several ids are absent only the first one in this
        // order is reported.
        missingId: {
            id = R.id.imageView16;
            // findChildViewById searches only below rootView and never matches rootView itself.
            ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
            if (imageView16 == null) {
                break missingId;
            }

            id = R.id.mBackImg;
            ImageView mBackImg = ViewBindings.findChildViewById(rootView, id);
            if (mBackImg == null) {
                break missingId;
            }

            id = R.id.mConfirmLabel;
            ToggleTextView mConfirmLabel = ViewBindings.findChildViewById(rootView, id);
            if (mConfirmLabel == null) {
                break missingId;
            }

            id = R.id.mGroupView;
            GroupView mGroupView = ViewBindings.findChildViewById(rootView, id);
            if (mGroupView == null) {
                break missingId;
            }

            id = R.id.mLoginBtn;
            ImageView mLoginBtn = ViewBindings.findChildViewById(rootView, id);
            if (mLoginBtn == null) {
                break missingId;
            }

            id = R.id.mMoneyBannerView;
            Banner mMoneyBannerView = ViewBindings.findChildViewById(rootView, id);
            if (mMoneyBannerView == null) {
                break missingId;
            }

            id = R.id.mPriceUnitLabel;
            TextView mPriceUnitLabel = ViewBindings.findChildViewById(rootView, id);
            if (mPriceUnitLabel == null) {
                break missingId;
            }

            id = R.id.mTotalLabel;
            TextView mTotalLabel = ViewBindings.findChildViewById(rootView, id);
            if (mTotalLabel == null) {
                break missingId;
            }

            id = R.id.mTotalLayout;
            ConstraintLayout mTotalLayout = ViewBindings.findChildViewById(rootView, id);
            if (mTotalLayout == null) {
                break missingId;
            }

            id = R.id.mTotalPriceLabel;
            TextView mTotalPriceLabel = ViewBindings.findChildViewById(rootView, id);
            if (mTotalPriceLabel == null) {
                break missingId;
            }

            id = R.id.mTypeRV;
            RecyclerView mTypeRV = ViewBindings.findChildViewById(rootView, id);
            if (mTypeRV == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ScrollView. It runs after
            // the id checks, so a missing view is reported before a wrong root type.
            return new MoneyLeadCollectFragmentBinding((ScrollView) rootView, imageView16, mBackImg,
                    mConfirmLabel, mGroupView, mLoginBtn, mMoneyBannerView, mPriceUnitLabel,
                    mTotalLabel, mTotalLayout, mTotalPriceLabel, mTypeRV);
        }
        // The name comes back in "package:id/name" form, for example ending in ":id/mTypeRV" when
        // the list is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
