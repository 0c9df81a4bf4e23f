/*
 * Gives typed references to the views of one layout, so callers need no repeated findViewById
 * calls or casts. Both inflate overloads build the view tree and pass its root to bind. bind can
 * also be called directly on a tree that was inflated elsewhere. It resolves eleven children by ID
 * and hands them to the private constructor. Every field is final and set once, so the object
 * reflects the tree as it was at bind time.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

/**
 * The layout root must be a RelativeLayout. bind casts to that type, so a root of any other type
 * ends in ClassCastException rather than the missing-view error.
 */
public final class ActivityAboutHsbcBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout clBottomLayout;

    @NonNull
    public final ConstraintLayout clDisclaimer;

    @NonNull
    public final ConstraintLayout clTopLayout;

    /**
     * This is the project's RoundCornerImageView, and the lookup result is assigned to that type.
     * A plain ImageView under img_logo would therefore fail with ClassCastException.
     */
    @NonNull
    public final RoundCornerImageView imgLogo;

    @NonNull
    public final ImageView ivBottomArrow;

    @NonNull
    public final ImageView ivTopArrow;

    /**
     * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, and the typed assignment
     * in bind depends on the XML using the AppCompat class.
     */
    @NonNull
    public final Toolbar toolbarRoot;

    @NonNull
    public final TextView tvBottomTitle;

    @NonNull
    public final TextView tvDisclaimer;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTopTitle;

    /**
     * Only bind calls this, after every lookup has succeeded, so no argument is null. Four
     * TextViews and three ConstraintLayouts share types, so arguments match purely by position.
     * Reordering either list still compiles but wires views to the wrong fields.
     */
    private ActivityAboutHsbcBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clBottomLayout,
            @NonNull ConstraintLayout clDisclaimer, @NonNull ConstraintLayout clTopLayout,
            @NonNull RoundCornerImageView imgLogo, @NonNull ImageView ivBottomArrow,
            @NonNull ImageView ivTopArrow, @NonNull Toolbar toolbarRoot, @NonNull TextView tvBottomTitle,
            @NonNull TextView tvDisclaimer, @NonNull TextView tvTitle, @NonNull TextView tvTopTitle) {
        this.rootView = rootView;
        this.clBottomLayout = clBottomLayout;
        this.clDisclaimer = clDisclaimer;
        this.clTopLayout = clTopLayout;
        this.imgLogo = imgLogo;
        this.ivBottomArrow = ivBottomArrow;
        this.ivTopArrow = ivTopArrow;
        this.toolbarRoot = toolbarRoot;
        this.tvBottomTitle = tvBottomTitle;
        this.tvDisclaimer = tvDisclaimer;
        this.tvTitle = tvTitle;
        this.tvTopTitle = tvTopTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutHsbcBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes in the XML are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityAboutHsbcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because LayoutInflater would otherwise
        // return the parent instead of the new root, and bind needs the layout's own root. Passing
        // parent still lets the root's layout params be generated for that container.
        View root = inflater.inflate(R.layout.activity_about_hsbc, parent, false);
        if (attachToParent) {
            // Attaching by hand gives the same tree as attachToRoot true while keeping the
            // reference to the inflated root.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutHsbcBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its ID.
        int id;
        // The labeled block is the single failure exit. Each null lookup breaks out with id still
        // holding the ID that was not found, and only the fully successful path reaches the return
        // inside it.
        missingId: {
            id = R.id.cl_bottom_layout;
            // findChildViewById searches beneath rootView, not rootView itself, and its result is
            // cast to the declared variable type.
            ConstraintLayout clBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (clBottomLayout == null) {
                break missingId;
            }

            id = R.id.cl_disclaimer;
            ConstraintLayout clDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (clDisclaimer == null) {
                break missingId;
            }

            id = R.id.cl_top_layout;
            ConstraintLayout clTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (clTopLayout == null) {
                break missingId;
            }

            id = R.id.img_logo;
            RoundCornerImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.iv_bottom_arrow;
            ImageView ivBottomArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomArrow == null) {
                break missingId;
            }

            id = R.id.iv_top_arrow;
            ImageView ivTopArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivTopArrow == null) {
                break missingId;
            }

            id = R.id.toolbar_root;
            Toolbar toolbarRoot = ViewBindings.findChildViewById(rootView, id);
            if (toolbarRoot == null) {
                break missingId;
            }

            id = R.id.tv_bottom_title;
            TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomTitle == null) {
                break missingId;
            }

            id = R.id.tv_disclaimer;
            TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (tvDisclaimer == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_top_title;
            TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTopTitle == null) {
                break missingId;
            }

            // The root cast happens only after all children are found, so a wrong root type
            // surfaces as ClassCastException, not as a missing ID.
            return new ActivityAboutHsbcBinding((RelativeLayout) rootView, clBottomLayout,
                    clDisclaimer, clTopLayout, imgLogo, ivBottomArrow, ivTopArrow, toolbarRoot,
                    tvBottomTitle, tvDisclaimer, tvTitle, tvTopTitle);
        }
        // Turns the integer into its full resource name so the message points at the XML entry.
        // For example, an unfound tv_title is reported as
        // com.brivarex.fintechapp.journey:id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
