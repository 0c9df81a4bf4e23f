/*
 * Binds the dialog_leek_center layout to typed fields. The inflate methods build the view tree
 * without attaching it, add it to the parent only when asked, and then call bind. bind finds each
 * required child by id and builds the instance through the private constructor, or throws. Because
 * of this, an existing binding never has a null field.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

public final class DialogLeekCenterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final RoundCornerImageView ivImg;

    /**
     * This is the same LinearLayout object as rootView, under a second public name.
     */
    @NonNull
    public final LinearLayout container;

    private DialogLeekCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
            @NonNull RoundCornerImageView ivImg, @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.ivImg = ivImg;
        this.container = container;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLeekCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLeekCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view, while a non-null parent can
        // still supply layout parameters. Attaching is done separately below.
        View root = inflater.inflate(R.layout.dialog_leek_center, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLeekCenterBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block straight to the throw below, and id
        // still holds the id that was being looked up.
        missingId: {
            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.iv_img;
            RoundCornerImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            // The root must be a LinearLayout. Otherwise these casts throw ClassCastException,
            // which the missing-id path does not handle.
            LinearLayout container = (LinearLayout) rootView;

            return new DialogLeekCenterBinding((LinearLayout) rootView, imgClose, ivImg, container
            );
        }
        // Example: if img_close is found but iv_img is not, id was set to R.id.iv_img before the
        // break, so the message names iv_img.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
