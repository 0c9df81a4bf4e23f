package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.sns.module.widget.MedalLevelScrollView;

/**
 * A view binding class for the activity_medal_info.xml layout file.
 */
public final class ActivityMedalInfoBinding implements ViewBinding {

    /**
     * The root view of the layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The ImageView representing a back button.
     */
    @NonNull
    public final ImageView backButton;

    /**
     * The ImageView displaying a medal.
     */
    @NonNull
    public final ImageView medalImage;

    /**
     * The ImageView for sharing the medal.
     */
    @NonNull
    public final ImageView shareImage;

    /**
     * The ImageView displaying a wearing indicator.
     */
    @NonNull
    public final ImageView wearingImage;

    /**
     * The TextView displaying the achievement time.
     */
    @NonNull
    public final TextView achieveTimeText;

    /**
     * The TextView displaying the completion status.
     */
    @NonNull
    public final TextView completeText;

    /**
     * The TextView displaying the condition.
     */
    @NonNull
    public final TextView conditionText;

    /**
     * The TextView for sharing options.
     */
    @NonNull
    public final TextView shareText;

    /**
     * The TextView displaying the title.
     */
    @NonNull
    public final TextView titleText;

    /**
     * The TextView representing the "Wear" action.
     */
    @NonNull
    public final TextView wearText;

    /**
     * The View serving as the bottom background.
     */
    @NonNull
    public final View bottomBackgroundView;

    /**
     * The View serving as the top background.
     */
    @NonNull
    public final View topBackgroundView;

    /**
     * The MedalLevelScrollView showing a list of medals.
     */
    @NonNull
    public final MedalLevelScrollView medalList;

    /**
     * Private constructor for the ActivityMedalInfoBinding class.
     *
     * @param rootView             The root view of the layout.
     * @param backButton           The ImageView representing a back button.
     * @param medalImage           The ImageView displaying a medal.
     * @param shareImage           The ImageView for sharing the medal.
     * @param wearingImage         The ImageView displaying a wearing indicator.
     * @param achieveTimeText      The TextView displaying the achievement time.
     * @param completeText         The TextView displaying the completion status.
     * @param conditionText        The TextView displaying the condition.
     * @param shareText            The TextView for sharing options.
     * @param titleText            The TextView displaying the title.
     * @param wearText             The TextView representing the "Wear" action.
     * @param bottomBackgroundView The View serving as the bottom background.
     * @param topBackgroundView    The View serving as the top background.
     * @param medalList            The MedalLevelScrollView showing a list of medals.
     */
    private ActivityMedalInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
                                     @NonNull ImageView medalImage, @NonNull ImageView shareImage, @NonNull ImageView wearingImage,
                                     @NonNull TextView achieveTimeText, @NonNull TextView completeText, @NonNull TextView conditionText,
                                     @NonNull TextView shareText, @NonNull TextView titleText, @NonNull TextView wearText,
                                     @NonNull View bottomBackgroundView, @NonNull View topBackgroundView, @NonNull MedalLevelScrollView medalList) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.medalImage = medalImage;
        this.shareImage = shareImage;
        this.wearingImage = wearingImage;
        this.achieveTimeText = achieveTimeText;
        this.completeText = completeText;
        this.conditionText = conditionText;
        this.shareText = shareText;
        this.titleText = titleText;
        this.wearText = wearText;
        this.bottomBackgroundView = bottomBackgroundView;
        this.topBackgroundView = topBackgroundView;
        this.medalList = medalList;
    }

    /**
     * Get the root view of the layout.
     *
     * @return The root view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the layout and create an instance of ActivityMedalInfoBinding.
     *
     * @param inflater The LayoutInflater to use for inflation.
     * @return An instance of ActivityMedalInfoBinding.
     */
    @NonNull
    public static ActivityMedalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is never attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout and create an instance of ActivityMedalInfoBinding.
     *
     * @param inflater The LayoutInflater to use for inflation.
     * @param parent    The parent ViewGroup.
     * @param attachToParent Whether to attach the inflated view to the parent.
     * @return An instance of ActivityMedalInfoBinding.
     */
    @NonNull
    public static ActivityMedalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching so that inflate returns the layout's own root
        // rather than the parent. A non-null parent still supplies layout params, and attaching
        // happens separately below.
        View root = inflater.inflate(R.layout.activity_medal_info, parent, false);
        if (attachToParent) {
            // The parent is nullable, so passing attachToParent true with a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the view to an instance of ActivityMedalInfoBinding.
     *
     * @param rootView The root view.
     * @return An instance of ActivityMedalInfoBinding.
     */
    @NonNull
    public static ActivityMedalInfoBinding bind(@NonNull View rootView) {
        // The id is declared outside the labeled block so that after a break it still holds the ID
        // of the view that was not found, for the message below.
        int id;
        // Views are looked up in a fixed order, and the first null breaks out of this block. Later
        // views are not looked up, so only one missing ID is ever reported.
        missingId:
        {
            id = R.id.iv_back;
            // findChildViewById searches the views under rootView and never matches rootView
            // itself.
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.iv_medal;
            ImageView medalImage = ViewBindings.findChildViewById(rootView, id);
            if (medalImage == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
            if (shareImage == null) {
                break missingId;
            }

            id = R.id.iv_wearing;
            ImageView wearingImage = ViewBindings.findChildViewById(rootView, id);
            if (wearingImage == null) {
                break missingId;
            }

            id = R.id.tv_achieve_time;
            TextView achieveTimeText = ViewBindings.findChildViewById(rootView, id);
            if (achieveTimeText == null) {
                break missingId;
            }

            id = R.id.tv_complete;
            TextView completeText = ViewBindings.findChildViewById(rootView, id);
            if (completeText == null) {
                break missingId;
            }

            id = R.id.tv_condition;
            TextView conditionText = ViewBindings.findChildViewById(rootView, id);
            if (conditionText == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView shareText = ViewBindings.findChildViewById(rootView, id);
            if (shareText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_wear;
            TextView wearText = ViewBindings.findChildViewById(rootView, id);
            if (wearText == null) {
                break missingId;
            }

            id = R.id.vw_bg_bottom;
            View bottomBackgroundView = ViewBindings.findChildViewById(rootView, id);
            if (bottomBackgroundView == null) {
                break missingId;
            }

            id = R.id.vw_bg_top;
            View topBackgroundView = ViewBindings.findChildViewById(rootView, id);
            if (topBackgroundView == null) {
                break missingId;
            }

            id = R.id.vw_list;
            // The result is cast to MedalLevelScrollView on assignment, so a view of another class
            // under vw_list throws ClassCastException rather than the missing-view error.
            MedalLevelScrollView medalList = ViewBindings.findChildViewById(rootView, id);
            if (medalList == null) {
                break missingId;
            }

            // This assumes the layout root is a ConstraintLayout. Any other root type throws
            // ClassCastException here even when every child was found.
            return new ActivityMedalInfoBinding((ConstraintLayout) rootView, backButton, medalImage,
                    shareImage, wearingImage, achieveTimeText, completeText, conditionText, shareText,
                    titleText, wearText, bottomBackgroundView, topBackgroundView, medalList);
        }
        // The numeric ID is turned into its full resource name, e.g. "package:id/entry", so the
        // message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view always fails here, so a returned binding never holds a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
