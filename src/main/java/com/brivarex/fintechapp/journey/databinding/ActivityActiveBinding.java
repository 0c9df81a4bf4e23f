/*
 * Binds the views of the R.layout.activity_active layout to typed final fields, so callers reach
 * each child without their own findViewById calls. Both inflate overloads inflate the layout and
 * hand its root to bind. bind looks up every expected child by id in a fixed sequence and builds
 * the binding only once all of them are found. If any child is absent, bind throws a
 * NullPointerException naming the first missing id rather than returning a partly filled object,
 * so every public field of a returned instance is non-null. The root must be a ConstraintLayout,
 * because bind casts it before calling the private constructor.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.jsbridge.BridgeWebView;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the same
 * view objects for its whole lifetime; views created later need a new bind call.
 */
public final class ActivityActiveBinding implements ViewBinding {
    /**
     * The NonNull marks on these public fields hold because bind throws before construction
     * whenever a lookup returns null.
     */
    @NonNull
    public final BridgeWebView bwvWebview;
    @NonNull
    public final ImageView imageView13;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivLiveAddress;
    @NonNull
    public final ImageView ivSeeLiveList;
    @NonNull
    public final ImageView ivThumbsUp;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llEndDesContainer;
    @NonNull
    public final LinearLayout llLiveAddress;
    @NonNull
    public final LinearLayout llLiveType;
    @NonNull
    public final LinearLayout llThumbsUp;
    @NonNull
    public final LinearLayout llTitleBar;
    @NonNull
    public final ScrollView slContent;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvConcern;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvFollowers;
    @NonNull
    public final TextView tvHeadline;
    @NonNull
    public final TextView tvLiveAddress;
    @NonNull
    public final TextView tvLiveDeadlineTime;
    @NonNull
    public final TextView tvLiveStartTime;
    @NonNull
    public final TextView tvLiveType;
    @NonNull
    public final TextView tvNumberApplicants;
    @NonNull
    public final TextView tvServiceCity;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvStartApplication;
    @NonNull
    public final TextView tvThumbsUp;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View view6;
    @NonNull
    public final View viewNewActiveBottomPlaceholder;
    @NonNull
    public final ViewPager vpNewActiveBanner;
    /**
     * Kept private and reached only through getRoot, the ViewBinding accessor.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so bind is the only path to an instance; the constructor checks nothing and relies
     * on bind having verified every argument. Parameters come in the same order as the fields, and
     * swapping two of the same type, such as two TextViews, would still compile but bind the wrong
     * views.
     */
    private ActivityActiveBinding(@NonNull ConstraintLayout rootView, @NonNull BridgeWebView bwvWebview, @NonNull ImageView imageView13, @NonNull ImageView ivBack, @NonNull ImageView ivLiveAddress, @NonNull ImageView ivSeeLiveList, @NonNull ImageView ivThumbsUp, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent, @NonNull LinearLayout llEndDesContainer, @NonNull LinearLayout llLiveAddress, @NonNull LinearLayout llLiveType, @NonNull LinearLayout llThumbsUp, @NonNull LinearLayout llTitleBar, @NonNull ScrollView slContent, @NonNull TextView tvAgreement, @NonNull TextView tvConcern, @NonNull TextView tvDesc, @NonNull TextView tvFollowers, @NonNull TextView tvHeadline, @NonNull TextView tvLiveAddress, @NonNull TextView tvLiveDeadlineTime, @NonNull TextView tvLiveStartTime, @NonNull TextView tvLiveType, @NonNull TextView tvNumberApplicants, @NonNull TextView tvServiceCity, @NonNull TextView tvShare, @NonNull TextView tvStartApplication, @NonNull TextView tvThumbsUp, @NonNull TextView tvTitle, @NonNull View view6, @NonNull View viewNewActiveBottomPlaceholder, @NonNull ViewPager vpNewActiveBanner) {
        this.rootView = rootView;
        this.bwvWebview = bwvWebview;
        this.imageView13 = imageView13;
        this.ivBack = ivBack;
        this.ivLiveAddress = ivLiveAddress;
        this.ivSeeLiveList = ivSeeLiveList;
        this.ivThumbsUp = ivThumbsUp;
        this.linearLayout3 = linearLayout3;
        this.llBottom = llBottom;
        this.llContent = llContent;
        this.llEndDesContainer = llEndDesContainer;
        this.llLiveAddress = llLiveAddress;
        this.llLiveType = llLiveType;
        this.llThumbsUp = llThumbsUp;
        this.llTitleBar = llTitleBar;
        this.slContent = slContent;
        this.tvAgreement = tvAgreement;
        this.tvConcern = tvConcern;
        this.tvDesc = tvDesc;
        this.tvFollowers = tvFollowers;
        this.tvHeadline = tvHeadline;
        this.tvLiveAddress = tvLiveAddress;
        this.tvLiveDeadlineTime = tvLiveDeadlineTime;
        this.tvLiveStartTime = tvLiveStartTime;
        this.tvLiveType = tvLiveType;
        this.tvNumberApplicants = tvNumberApplicants;
        this.tvServiceCity = tvServiceCity;
        this.tvShare = tvShare;
        this.tvStartApplication = tvStartApplication;
        this.tvThumbsUp = tvThumbsUp;
        this.tvTitle = tvTitle;
        this.view6 = view6;
        this.viewNewActiveBottomPlaceholder = viewNewActiveBottomPlaceholder;
        this.vpNewActiveBanner = vpNewActiveBanner;
    }

    /**
     * Returns the ConstraintLayout given to bind, a narrower type than the View that ViewBinding
     * declares, which Java's covariant return types allow.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no container to build LayoutParams from, so the root's
     * layout_ attributes are not turned into params until something adds the root to a parent.
     */
    @NonNull
    public static ActivityActiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since parent.addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching. Passing parent still lets the
        // inflater build LayoutParams of the parent's type, and doing the add separately below
        // keeps root as the inflated layout root rather than the parent that LayoutInflater
        // returns when it attaches.
        View root = inflater.inflate(R.layout.activity_active, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing child is reported only after the root has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds the layout's ids, not only one produced by inflate, for
     * example a root inflated elsewhere.
     */
    @NonNull
    public static ActivityActiveBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child; id then holds the missing view's id.
        int id;
        // Each step sets id before searching, and that assignment is what lets a break carry the
        // failing id out. The block cannot fall through, because its last statement returns.
        missingId: {
            id = R.id.bwv_webview;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, and returns null when none has the id. The element type is taken
            // from the local variable, so a view of another class under this id fails here with
            // ClassCastException rather than with null.
            BridgeWebView bwvWebview = ViewBindings.findChildViewById(rootView, id);
            if (bwvWebview == null) {
                break missingId;
            }

            // The order of these lookups decides which id is reported when several are missing.
            // With both iv_back and tv_title absent, the exception names iv_back, because its
            // check comes first and ends the block.
            id = R.id.imageView13;
            ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
            if (imageView13 == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_live_address;
            ImageView ivLiveAddress = ViewBindings.findChildViewById(rootView, id);
            if (ivLiveAddress == null) {
                break missingId;
            }

            id = R.id.iv_see_live_list;
            ImageView ivSeeLiveList = ViewBindings.findChildViewById(rootView, id);
            if (ivSeeLiveList == null) {
                break missingId;
            }

            id = R.id.iv_thumbs_up;
            ImageView ivThumbsUp = ViewBindings.findChildViewById(rootView, id);
            if (ivThumbsUp == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_end_des_container;
            LinearLayout llEndDesContainer = ViewBindings.findChildViewById(rootView, id);
            if (llEndDesContainer == null) {
                break missingId;
            }

            id = R.id.ll_live_address;
            LinearLayout llLiveAddress = ViewBindings.findChildViewById(rootView, id);
            if (llLiveAddress == null) {
                break missingId;
            }

            id = R.id.ll_live_type;
            LinearLayout llLiveType = ViewBindings.findChildViewById(rootView, id);
            if (llLiveType == null) {
                break missingId;
            }

            id = R.id.ll_thumbs_up;
            LinearLayout llThumbsUp = ViewBindings.findChildViewById(rootView, id);
            if (llThumbsUp == null) {
                break missingId;
            }

            id = R.id.ll_title_bar;
            LinearLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (llTitleBar == null) {
                break missingId;
            }

            id = R.id.sl_content;
            ScrollView slContent = ViewBindings.findChildViewById(rootView, id);
            if (slContent == null) {
                break missingId;
            }

            id = R.id.tv_agreement;
            TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tv_concern;
            TextView tvConcern = ViewBindings.findChildViewById(rootView, id);
            if (tvConcern == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_followers;
            TextView tvFollowers = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowers == null) {
                break missingId;
            }

            id = R.id.tv_headline;
            TextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadline == null) {
                break missingId;
            }

            id = R.id.tv_live_address;
            TextView tvLiveAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveAddress == null) {
                break missingId;
            }

            id = R.id.tv_live_deadline_time;
            TextView tvLiveDeadlineTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveDeadlineTime == null) {
                break missingId;
            }

            id = R.id.tv_live_start_time;
            TextView tvLiveStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveStartTime == null) {
                break missingId;
            }

            id = R.id.tv_live_type;
            TextView tvLiveType = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveType == null) {
                break missingId;
            }

            id = R.id.tv_number_applicants;
            TextView tvNumberApplicants = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberApplicants == null) {
                break missingId;
            }

            id = R.id.tv_service_city;
            TextView tvServiceCity = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceCity == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_start_application;
            TextView tvStartApplication = ViewBindings.findChildViewById(rootView, id);
            if (tvStartApplication == null) {
                break missingId;
            }

            id = R.id.tv_thumbs_up;
            TextView tvThumbsUp = ViewBindings.findChildViewById(rootView, id);
            if (tvThumbsUp == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Declared as plain View, so any view class under this id is accepted; only its
            // presence is checked.
            id = R.id.view6;
            View view6 = ViewBindings.findChildViewById(rootView, id);
            if (view6 == null) {
                break missingId;
            }

            // Also plain View: only the presence of the id is required, whatever view class
            // carries it.
            id = R.id.view_new_active_bottom_placeholder;
            View viewNewActiveBottomPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (viewNewActiveBottomPlaceholder == null) {
                break missingId;
            }

            id = R.id.vp_new_active_banner;
            ViewPager vpNewActiveBanner = ViewBindings.findChildViewById(rootView, id);
            if (vpNewActiveBanner == null) {
                break missingId;
            }

            // The root's type is checked only at this cast. A root of another ViewGroup type
            // passes every lookup and then fails here with ClassCastException, not with the
            // missing-view error.
            return new ActivityActiveBinding((ConstraintLayout) rootView, bwvWebview, imageView13,
                    ivBack, ivLiveAddress, ivSeeLiveList, ivThumbsUp, linearLayout3, llBottom,
                    llContent, llEndDesContainer, llLiveAddress, llLiveType, llThumbsUp, llTitleBar,
                    slContent, tvAgreement, tvConcern, tvDesc, tvFollowers, tvHeadline,
                    tvLiveAddress, tvLiveDeadlineTime, tvLiveStartTime, tvLiveType,
                    tvNumberApplicants, tvServiceCity, tvShare, tvStartApplication, tvThumbsUp,
                    tvTitle, view6, viewNewActiveBottomPlaceholder, vpNewActiveBanner);
        }
        // Reached only through break. getResourceName turns the numeric id into its
        // package:type/entry name so the message is readable, and it throws
        // Resources.NotFoundException itself if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers never get a binding with absent fields. The message names only the first missing
        // id, even when later ids are also absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
