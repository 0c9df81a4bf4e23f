/*
 * Inflates the toast_succeed_common layout and binds its icon and toast text. The inflate
 * overloads end in bind, which resolves iv_img and then tv_toast and builds the binding only after
 * both succeed; the field names image and toastText differ from the ids they come from.
 */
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

public final class ToastSucceedCommonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView toastText;

    /**
     * Private, so no binding can hold a view that bind has not found.
     */
    private ToastSucceedCommonBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
                                      @NonNull TextView toastText) {
        this.rootView = rootView;
        this.image = image;
        this.toastText = toastText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastSucceedCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastSucceedCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflates against parent for its layout params but unattached, so bind receives the
        // layout root; with attachToParent true the parent must be non-null.
        final View root = inflater.inflate(R.layout.toast_succeed_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastSucceedCommonBinding bind(@NonNull View rootView) {
        final int id = R.id.iv_img;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
            // getResourceName turns the numeric id into its resource name for the message, so a
            // missing iv_img is reported by name.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        final int id1 = R.id.tv_toast;
        TextView toastText = ViewBindings.findChildViewById(rootView, id1);
        if (toastText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id1)));
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new ToastSucceedCommonBinding((LinearLayout) rootView, image, toastText);
    }
}
