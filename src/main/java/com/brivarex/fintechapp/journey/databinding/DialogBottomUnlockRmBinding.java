/*
 * Holds typed references to the eight child views of dialog_bottom_unlock_rm, two ImageViews and
 * six TextViews, under a ConstraintLayout root. inflate builds the tree from the layout and hands
 * the root to bind. bind looks each child up by id and constructs the binding only if all eight
 * exist; otherwise it throws, naming the first absent id. Fields are final and assigned once, so a
 * binding maps to exactly one inflated tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * DialogBottomUnlockRm的数据驱动类
 */
public final class DialogBottomUnlockRmBinding implements ViewBinding {
    /**
     * Returned by getRoot; this is the view passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivOpenCount;

    @NonNull
    public final ImageView ivUpdateCount;

    @NonNull
    public final TextView tvGoOpenCount;

    @NonNull
    public final TextView tvGoUpdateCount;

    @NonNull
    public final TextView tvOpenCount;

    @NonNull
    public final TextView tvOpenHint;

    @NonNull
    public final TextView tvUpdateCount;

    @NonNull
    public final TextView tvUpdateHint;

    /**
     * Only bind calls this, after every lookup succeeded, so no field is ever null.
     */
    private DialogBottomUnlockRmBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivOpenCount, @NonNull ImageView ivUpdateCount,
            @NonNull TextView tvGoOpenCount, @NonNull TextView tvGoUpdateCount,
            @NonNull TextView tvOpenCount, @NonNull TextView tvOpenHint,
            @NonNull TextView tvUpdateCount, @NonNull TextView tvUpdateHint) {
        this.rootView = rootView;
        this.ivOpenCount = ivOpenCount;
        this.ivUpdateCount = ivUpdateCount;
        this.tvGoOpenCount = tvGoOpenCount;
        this.tvGoUpdateCount = tvGoUpdateCount;
        this.tvOpenCount = tvOpenCount;
        this.tvOpenHint = tvOpenHint;
        this.tvUpdateCount = tvUpdateCount;
        this.tvUpdateHint = tvUpdateHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomUnlockRmBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflate with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomUnlockRmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with false, so root stays the layout's own root for bind, and
        // attachToParent is then applied by hand. With attachToParent true, parent must not be
        // null.
        View root = inflater.inflate(R.layout.dialog_bottom_unlock_rm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomUnlockRmBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the view that was not
        // found. The checks stop at the first miss.
        missingId: {
            id = R.id.iv_open_count;
            ImageView ivOpenCount = ViewBindings.findChildViewById(rootView, id);
            if (ivOpenCount == null) {
                break missingId;
            }

            id = R.id.iv_update_count;
            ImageView ivUpdateCount = ViewBindings.findChildViewById(rootView, id);
            if (ivUpdateCount == null) {
                break missingId;
            }

            id = R.id.tv_go_open_count;
            TextView tvGoOpenCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGoOpenCount == null) {
                break missingId;
            }

            id = R.id.tv_go_update_count;
            TextView tvGoUpdateCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGoUpdateCount == null) {
                break missingId;
            }

            id = R.id.tv_open_count;
            TextView tvOpenCount = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenCount == null) {
                break missingId;
            }

            id = R.id.tv_open_hint;
            TextView tvOpenHint = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenHint == null) {
                break missingId;
            }

            id = R.id.tv_update_count;
            TextView tvUpdateCount = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateCount == null) {
                break missingId;
            }

            id = R.id.tv_update_hint;
            TextView tvUpdateHint = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateHint == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null. A root that is not a
            // ConstraintLayout fails the cast here.
            return new DialogBottomUnlockRmBinding((ConstraintLayout) rootView, ivOpenCount,
                    ivUpdateCount, tvGoOpenCount, tvGoUpdateCount, tvOpenCount, tvOpenHint,
                    tvUpdateCount, tvUpdateHint);
        }
        // getResourceName turns the int id into a readable package:id/name string for the message.
        // For example, a missing tv_go_open_count is reported by that name rather than as a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
