package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.TextViewEndImage;

/**
 * A view binding class for the `include_item_research_leek_item.xml` layout file.
 */
public final class IncludeItemResearchLeekItemBinding implements ViewBinding {
    /**
     * The root is the view passed to bind, cast to LinearLayout. It is never looked up by ID, so
     * it can't be the one named in a missing-view error.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Every public field is non-null once an instance exists, because bind throws before
     * construction if any lookup returns null.
     */
    @NonNull
    public final ImageView ivType;
    @NonNull
    public final TextView tvInterestRate;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextViewEndImage tvTitle;
    @NonNull
    public final TextView tvTitleEndIcon;

    /**
     * Constructs a new instance of IncludeItemResearchLeekItemBinding.
     */
    private IncludeItemResearchLeekItemBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView ivType,
                                               @NonNull TextView tvInterestRate, @NonNull TextView tvScore, @NonNull TextViewEndImage tvTitle,
                                               @NonNull TextView tvTitleEndIcon) {
        this.rootLayout = rootLayout;
        this.ivType = ivType;
        this.tvInterestRate = tvInterestRate;
        this.tvScore = tvScore;
        this.tvTitle = tvTitle;
        this.tvTitleEndIcon = tvTitleEndIcon;
    }

    /**
     * Binds the views in the view to the layout file.
     *
     * @param view The view to bind to the layout file.
     * @return An instance of IncludeItemResearchLeekItemBinding.
     */
    @NonNull
    public static IncludeItemResearchLeekItemBinding bind(@NonNull View view) {
        // On the first missing view, break out and report its ID.
        int id;
        // Lookups run in field order, and id always holds the ID of the last lookup tried. When
        // several views are missing, only the first in this order appears in the error.
        missingId:
        {
            id = R.id.iv_type;
            ImageView ivType = ViewBindings.findChildViewById(view, id);
            if (ivType == null) {
                break missingId;
            }

            id = R.id.tv_interest_rate;
            TextView tvInterestRate = ViewBindings.findChildViewById(view, id);
            if (tvInterestRate == null) {
                break missingId;
            }

            id = R.id.tv_score;
            TextView tvScore = ViewBindings.findChildViewById(view, id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextViewEndImage tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_end_icon;
            TextView tvTitleEndIcon = ViewBindings.findChildViewById(view, id);
            if (tvTitleEndIcon == null) {
                break missingId;
            }

            // If the layout root is not a LinearLayout, this cast throws ClassCastException
            // instead of the NullPointerException below.
            return new IncludeItemResearchLeekItemBinding((LinearLayout) view, ivType, tvInterestRate, tvScore,
                    tvTitle, tvTitleEndIcon);
        }
        // The numeric ID becomes its resource name for the message, in the form
        // package:id/tv_score.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the view using the layout file.
     *
     * @param inflater The Inflater for the view.
     * @return The layout file inflated as a IncludeItemResearchLeekItemBinding object.
     */
    @NonNull
    public static IncludeItemResearchLeekItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes have no ViewGroup to build LayoutParams
        // from, so they are dropped.
        return inflate(inflater, null, false);
    }

    /**
     * Returns the root view of this IncludeItemResearchLeekItemBinding.
     *
     * @return The root view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates the view using the layout file and optionally adds it to the specified ViewGroup.
     *
     * @param inflater The Inflater for the view.
     * @param parent   The ViewGroup to add the view to.
     * @param attachToParent Whether to attach the view to the parent ViewGroup.
     * @return The binding for the inflated view.
     */
    @NonNull
    public static IncludeItemResearchLeekItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. A given parent only supplies the root's LayoutParams,
        // and attaching is done by hand below.
        View root = inflater.inflate(R.layout.include_item_research_leek_item, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException. The view is added before bind runs, so a bind failure leaves
            // it attached.
            parent.addView(root);
        }
        return bind(root);
    }
}
