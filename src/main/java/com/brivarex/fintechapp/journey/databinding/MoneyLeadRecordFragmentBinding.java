/*
 * Binds the money_lead_record_fragment layout, giving eleven required child views and a ScrollView
 * root as final public fields. inflate builds the tree and passes its root to bind. bind looks up
 * each child by id in a fixed order and throws at the first absent one, naming its resource.
 * Otherwise it casts the root and calls the private constructor, so every field of a returned
 * binding is non-null.
 */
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.youth.banner.Banner;

public final class MoneyLeadRecordFragmentBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts it to ScrollView, so the layout's top element has to be one.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView imageView16;

    @NonNull
    public final ImageView imageView17;

    @NonNull
    public final ImageView imageView20;

    /**
     * Filled from id mBackImg. recordBtn, sampleLabel and moneyBannerView likewise come from
     * mRecordBtn, mSampleLabel and mMoneyBannerView.
     */
    @NonNull
    public final ImageView backImg;

    @NonNull
    public final ImageView mLoginBtn;

    @NonNull
    public final Banner moneyBannerView;

    /**
     * Typed as TextView, so callers get a TextView reference here.
     */
    @NonNull
    public final TextView recordBtn;

    @NonNull
    public final TextView sampleLabel;

    @NonNull
    public final TextView textView17;

    @NonNull
    public final TextView textView22;

    /**
     * Read from id view11 and typed as ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout view11;

    /**
     * Private so that instances come only from bind, after every lookup has returned a view.
     */
    private MoneyLeadRecordFragmentBinding(@NonNull ScrollView rootView, @NonNull ImageView imageView16,
            @NonNull ImageView imageView17, @NonNull ImageView imageView20, @NonNull ImageView backImg,
            @NonNull ImageView mLoginBtn, @NonNull Banner moneyBannerView, @NonNull TextView recordBtn,
            @NonNull TextView sampleLabel, @NonNull TextView textView17, @NonNull TextView textView22,
            @NonNull ConstraintLayout view11) {
        this.rootView = rootView;
        this.imageView16 = imageView16;
        this.imageView17 = imageView17;
        this.imageView20 = imageView20;
        this.backImg = backImg;
        this.mLoginBtn = mLoginBtn;
        this.moneyBannerView = moneyBannerView;
        this.recordBtn = recordBtn;
        this.sampleLabel = sampleLabel;
        this.textView17 = textView17;
        this.textView22 = textView22;
        this.view11 = view11;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static MoneyLeadRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the new tree stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoneyLeadRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout's own root instead of parent; attaching is left to
        // addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.money_lead_record_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoneyLeadRecordFragmentBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id to report it.
        int id;
        // If imageView20 is missing, imageView16 and imageView17 are found, id is left at
        // R.id.imageView20, and the eight later lookups never run.
        missingId: {
            id = R.id.imageView16;
            ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
            if (imageView16 == null) {
                break missingId;
            }

            id = R.id.imageView17;
            ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
            if (imageView17 == null) {
                break missingId;
            }

            id = R.id.imageView20;
            ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
            if (imageView20 == null) {
                break missingId;
            }

            id = R.id.mBackImg;
            ImageView backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.mLoginBtn;
            ImageView mLoginBtn = ViewBindings.findChildViewById(rootView, id);
            if (mLoginBtn == null) {
                break missingId;
            }

            id = R.id.mMoneyBannerView;
            Banner moneyBannerView = ViewBindings.findChildViewById(rootView, id);
            if (moneyBannerView == null) {
                break missingId;
            }

            id = R.id.mRecordBtn;
            TextView recordBtn = ViewBindings.findChildViewById(rootView, id);
            if (recordBtn == null) {
                break missingId;
            }

            id = R.id.mSampleLabel;
            TextView sampleLabel = ViewBindings.findChildViewById(rootView, id);
            if (sampleLabel == null) {
                break missingId;
            }

            id = R.id.textView17;
            TextView textView17 = ViewBindings.findChildViewById(rootView, id);
            if (textView17 == null) {
                break missingId;
            }

            id = R.id.textView22;
            TextView textView22 = ViewBindings.findChildViewById(rootView, id);
            if (textView22 == null) {
                break missingId;
            }

            id = R.id.view11;
            ConstraintLayout view11 = ViewBindings.findChildViewById(rootView, id);
            if (view11 == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed; the cast throws ClassCastException if
            // the root is not a ScrollView.
            return new MoneyLeadRecordFragmentBinding((ScrollView) rootView, imageView16, imageView17,
                    imageView20, backImg, mLoginBtn, moneyBannerView, recordBtn, sampleLabel,
                    textView17, textView22, view11);
        }
        // Only the first missing view is reported, by its package:id/name resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
