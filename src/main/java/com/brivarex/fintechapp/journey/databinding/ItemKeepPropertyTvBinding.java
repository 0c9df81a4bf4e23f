/*
 * Binds the item_keep_property_tv layout: a LinearLayoutCompat root holding a CheckBox, a content
 * TextView, an inner LinearLayoutCompat, an agreement TextView and an ImageView. Both inflate
 * paths route through bind, which looks up the five views in turn. bind stops at the first missing
 * view and throws a NullPointerException naming its id; otherwise it hands all five views to the
 * private constructor.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemKeepPropertyTvBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final CheckBox cbMust;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final LinearLayoutCompat llAgreement;

    @NonNull
    public final TextView tvAgreement;

    /**
     * This field uses the fully qualified ImageView type, since android.widget.ImageView is not
     * imported in this file; bind requires it just like the other children.
     */
    @NonNull
    public final android.widget.ImageView img;

    private ItemKeepPropertyTvBinding(@NonNull LinearLayoutCompat rootView, @NonNull CheckBox cbMust,
            @NonNull TextView contentTv, @NonNull LinearLayoutCompat llAgreement,
            @NonNull TextView tvAgreement,
        @NonNull android.widget.ImageView img) {
        this.img = img;
        this.rootView = rootView;
        this.cbMust = cbMust;
        this.contentTv = contentTv;
        this.llAgreement = llAgreement;
        this.tvAgreement = tvAgreement;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemKeepPropertyTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKeepPropertyTvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the root by hand means bind always receives the item's own
        // root, whether or not it ends up inside the parent.
        View root = inflater.inflate(R.layout.item_keep_property_tv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemKeepPropertyTvBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // The lookup order is cb_must, content_tv, ll_agreement, tv_agreement, then img. If both
        // tv_agreement and img are absent, the error names tv_agreement, because the search stops
        // there.
        missingId: {
            id = R.id.cb_must;
            CheckBox cbMust = ViewBindings.findChildViewById(rootView, id);
            if (cbMust == null) {
                break missingId;
            }

            id = R.id.content_tv;
            TextView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.ll_agreement;
            // ll_agreement must be a LinearLayoutCompat; any other view class at that id fails the
            // cast on assignment.
            LinearLayoutCompat llAgreement = ViewBindings.findChildViewById(rootView, id);
            if (llAgreement == null) {
                break missingId;
            }

            id = R.id.tv_agreement;
            TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }

      // The img lookup runs last, so it is checked only once all four views above were found.
      id = R.id.img;
      android.widget.ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

            // rootView itself is cast to LinearLayoutCompat, so a different root type throws
            // ClassCastException.
            return new ItemKeepPropertyTvBinding((LinearLayoutCompat) rootView, cbMust, contentTv,
                    llAgreement, tvAgreement, img);
        }
        // id still holds the id being looked up when the block was left, which is the first
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
