/*
 * Binds item_leek_comment, a ConstraintLayout root with a ShapeableImageView, an
 * EllipsizedTextView from the project's sns widget package and four plain TextViews. inflate
 * creates the tree and hands its root to bind. bind looks up the six children by id in order and
 * throws a NullPointerException naming the first id it cannot find. Otherwise it returns a binding
 * whose final fields point at those views.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.sns.module.widget.EllipsizedTextView;

public final class ItemLeekCommentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * ShapeableImageView is the Material Components image view, so the layout must use that class
     * or a subclass at iv_head_pic.
     */
    @NonNull
    public final ShapeableImageView ivHeadPic;

    @NonNull
    public final TextView tvAuditStatus;

    /**
     * tvContent has the project's EllipsizedTextView type, so a plain TextView with id tv_content
     * would fail the cast in bind.
     */
    @NonNull
    public final EllipsizedTextView tvContent;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    /**
     * Only bind calls this constructor, after all six lookups returned non-null views.
     */
    private ItemLeekCommentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView ivHeadPic, @NonNull TextView tvAuditStatus,
            @NonNull EllipsizedTextView tvContent, @NonNull TextView tvLike,
            @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivHeadPic = ivHeadPic;
        this.tvAuditStatus = tvAuditStatus;
        this.tvContent = tvContent;
        this.tvLike = tvLike;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLeekCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLeekCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params only; the manual addView keeps the returned binding tied
        // to the item root, and attaching requires a non-null parent.
        View root = inflater.inflate(R.layout.item_leek_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLeekCommentBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // Lookups run from iv_head_pic to tv_time. When tv_content is missing, id is
        // R.id.tv_content at the break, so tv_like, tv_name and tv_time are never looked up.
        missingId: {
            id = R.id.iv_head_pic;
            ShapeableImageView ivHeadPic = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadPic == null) {
                break missingId;
            }

            id = R.id.tv_audit_status;
            TextView tvAuditStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvAuditStatus == null) {
                break missingId;
            }

            id = R.id.tv_content;
            EllipsizedTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_like;
            TextView tvLike = ViewBindings.findChildViewById(rootView, id);
            if (tvLike == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout; any other type throws ClassCastException here.
            return new ItemLeekCommentBinding((ConstraintLayout) rootView, ivHeadPic, tvAuditStatus,
                    tvContent, tvLike, tvName, tvTime);
        }
        // Reached only after a break, so the message names the view whose lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
