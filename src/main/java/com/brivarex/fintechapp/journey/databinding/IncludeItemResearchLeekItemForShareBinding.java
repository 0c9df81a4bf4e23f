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
 * A view binding class for the `include_item_research_leek_item_for_share.xml` layout file.
 */
public final class IncludeItemResearchLeekItemForShareBinding implements ViewBinding {
    /**
     * Same view set as the non-share item binding, but bound against its own layout. Editing one
     * layout does not change the other binding.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * All five fields are guaranteed non-null, because bind throws before the constructor if any
     * lookup fails.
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
     * Constructs a new instance of IncludeItemResearchLeekItemForShareBinding.
     */
    private IncludeItemResearchLeekItemForShareBinding(@NonNull LinearLayout rootLayout,
                                                       @NonNull ImageView ivType, @NonNull TextView tvInterestRate, @NonNull TextView tvScore,
                                                       @NonNull TextViewEndImage tvTitle, @NonNull TextView tvTitleEndIcon) {
        this.rootLayout = rootLayout;
        this.ivType = ivType;
        this.tvInterestRate = tvInterestRate;
        this.tvScore = tvScore;
        this.tvTitle = tvTitle;
        this.tvTitleEndIcon = tvTitleEndIcon;
    }

    /**
     * Binds the view to the layout file.
     *
     * @param view The view to bind to the layout file.
     * @return The binding for the view.
     */
    @NonNull
    public static IncludeItemResearchLeekItemForShareBinding bind(@NonNull View view) {
        // On the first missing view, break out and report its ID.
        int id;
        // Views are checked in field order, and id tracks the ID being tried. The exception
        // therefore names only the first missing view in this sequence.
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

            // The root must be a LinearLayout. Any other root type fails this cast with
            // ClassCastException, not the missing-view error.
            return new IncludeItemResearchLeekItemForShareBinding((LinearLayout) view, ivType,
                    tvInterestRate, tvScore, tvTitle, tvTitleEndIcon);
        }
        // getResourceName turns the int ID into a readable name such as package:id/tv_title for
        // the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the view using the layout file.
     *
     * @param inflater The Inflater for the view.
     * @return The layout file inflated as a IncludeItemResearchLeekItemForShareBinding object.
     */
    @NonNull
    public static IncludeItemResearchLeekItemForShareBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflating without a parent ignores the root's layout_* attributes, because no
        // LayoutParams can be generated for it.
        return inflate(inflater, null, false);
    }

    /**
     * Returns the root view of this IncludeItemResearchLeekItemForShareBinding.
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
    public static IncludeItemResearchLeekItemForShareBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here. When a parent is supplied, it is passed only so the root
        // gets matching LayoutParams.
        View root = inflater.inflate(R.layout.include_item_research_leek_item_for_share, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException. Because bind
            // runs after this add, a bind failure leaves the view in the parent.
            parent.addView(root);
        }
        return bind(root);
    }
}
