/*
 * Binds the item_king_kong layout, a ConstraintLayout root containing a CardView, a Guideline, an
 * ImageView and two TextViews. The root also serves as the container field, so the binding exposes
 * it twice. inflate creates the tree and defers to bind, which finds each child by id in order.
 * bind then either builds the binding or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemKingKongBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * container and rootView refer to the same ConstraintLayout object, since bind fills both from
     * the view passed in.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final CardView cvKingKong;

    /**
     * glCenter is a ConstraintLayout Guideline, a positioning helper; bind still requires it under
     * the root like any other child.
     */
    @NonNull
    public final Guideline glCenter;

    @NonNull
    public final ImageView imgKingKong;

    @NonNull
    public final TextView tvKingKong;

    @NonNull
    public final TextView tvSubscript;

    private ItemKingKongBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
            @NonNull CardView cvKingKong, @NonNull Guideline glCenter,
            @NonNull ImageView imgKingKong, @NonNull TextView tvKingKong,
            @NonNull TextView tvSubscript) {
        this.rootView = rootView;
        this.container = container;
        this.cvKingKong = cvKingKong;
        this.glCenter = glCenter;
        this.imgKingKong = imgKingKong;
        this.tvKingKong = tvKingKong;
        this.tvSubscript = tvSubscript;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemKingKongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKingKongBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the manual addView keeps bind working on the
        // item root rather than on the parent.
        View root = inflater.inflate(R.layout.item_king_kong, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemKingKongBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // container is taken from the root rather than looked up, so it can never trigger the
            // missing-view path; a root that is not a ConstraintLayout throws ClassCastException
            // here, before any lookup runs.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // From here on, id tracks the current lookup: with the first four children found and
            // tv_subscript absent, id equals R.id.tv_subscript at the break.
            id = R.id.cv_king_kong;
            CardView cvKingKong = ViewBindings.findChildViewById(rootView, id);
            if (cvKingKong == null) {
                break missingId;
            }

            id = R.id.gl_center;
            Guideline glCenter = ViewBindings.findChildViewById(rootView, id);
            if (glCenter == null) {
                break missingId;
            }

            id = R.id.img_king_kong;
            ImageView imgKingKong = ViewBindings.findChildViewById(rootView, id);
            if (imgKingKong == null) {
                break missingId;
            }

            id = R.id.tv_king_kong;
            TextView tvKingKong = ViewBindings.findChildViewById(rootView, id);
            if (tvKingKong == null) {
                break missingId;
            }

            id = R.id.tv_subscript;
            TextView tvSubscript = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscript == null) {
                break missingId;
            }

            // Casting rootView again yields the same object already stored in container.
            return new ItemKingKongBinding((ConstraintLayout) rootView, container, cvKingKong, glCenter,
                    imgKingKong, tvKingKong, tvSubscript);
        }
        // This line is reached only on a break, with id set to the child that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
