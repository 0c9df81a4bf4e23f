/*
 * Binds the item_hot_insurance layout, whose root is a RelativeLayout, to nine typed child views:
 * three images, two LinearLayouts and four TextViews. One of the images is the project's
 * RoundCornerImageView. inflate creates the tree and passes it to bind, which resolves each id in
 * field order and returns a binding only when all nine exist. The first absent id stops the search
 * and becomes a NullPointerException carrying that id's resource name.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

public final class ItemHotInsuranceBinding implements ViewBinding {
    /**
     * Root of the inflated layout, exposed only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * This and each field below are found by id under the root in bind and are never null once a
     * binding exists.
     */
    @NonNull
    public final ImageView imgBottom;

    /**
     * Declared as RoundCornerImageView, so the view with id img_insurance_bg must be that class or
     * a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final RoundCornerImageView imgInsuranceBg;

    @NonNull
    public final ImageView imgTop;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llMiddle;

    @NonNull
    public final TextView tvBottom;

    @NonNull
    public final TextView tvFreeGet;

    @NonNull
    public final TextView tvMiddle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores views that bind has already resolved and does no checking of its own.
     */
    private ItemHotInsuranceBinding(@NonNull RelativeLayout rootLayout,
            @NonNull ImageView imgBottom, @NonNull RoundCornerImageView imgInsuranceBg,
            @NonNull ImageView imgTop, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llMiddle, @NonNull TextView tvBottom,
            @NonNull TextView tvFreeGet, @NonNull TextView tvMiddle,
            @NonNull TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.imgBottom = imgBottom;
        this.imgInsuranceBg = imgInsuranceBg;
        this.imgTop = imgTop;
        this.llBottom = llBottom;
        this.llMiddle = llMiddle;
        this.tvBottom = tvBottom;
        this.tvFreeGet = tvFreeGet;
        this.tvMiddle = tvMiddle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemHotInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHotInsuranceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes this call return the new root rather than the parent;
        // the parent only supplies layout params.
        View root = inflater.inflate(R.layout.item_hot_insurance, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHotInsuranceBinding bind(@NonNull View rootView) {
        // id holds the id under lookup, so after a break it identifies the missing view.
        int id;
        // Any failed lookup leaves this block with one break and goes straight to the error path
        // below it.
        missingId: {
            id = R.id.img_bottom;
            ImageView imgBottom = ViewBindings.findChildViewById(rootView, id);
            if (imgBottom == null) {
                break missingId;
            }

            id = R.id.img_insurance_bg;
            // The generic lookup result is cast to RoundCornerImageView at this assignment, so a
            // plain ImageView with this id throws ClassCastException here.
            RoundCornerImageView imgInsuranceBg = ViewBindings.findChildViewById(rootView, id);
            if (imgInsuranceBg == null) {
                break missingId;
            }

            id = R.id.img_top;
            ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
            if (imgTop == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_middle;
            LinearLayout llMiddle = ViewBindings.findChildViewById(rootView, id);
            if (llMiddle == null) {
                break missingId;
            }

            // For example, if tv_bottom is missing, the five views above are found, the break
            // leaves id equal to R.id.tv_bottom, and the message names that id's resource name.
            id = R.id.tv_bottom;
            TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvBottom == null) {
                break missingId;
            }

            id = R.id.tv_free_get;
            TextView tvFreeGet = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeGet == null) {
                break missingId;
            }

            id = R.id.tv_middle;
            TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
            if (tvMiddle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the cast requires the rootView passed in
            // to be a RelativeLayout.
            return new ItemHotInsuranceBinding((RelativeLayout) rootView, imgBottom,
                    imgInsuranceBg, imgTop, llBottom, llMiddle, tvBottom, tvFreeGet, tvMiddle,
                    tvTitle);
        }
        // Reached only through a break. getResourceName turns the id into a package:type/name
        // string and throws Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins a fixed prefix and the missing view's name, thrown as a
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
