/*
 * Inflates the toast_vip_new_verify layout and binds its two text views, the main toast text and a
 * separate point line. Both inflate overloads end in bind, which checks tv_toast then
 * tv_toast_point and returns a binding only when both exist.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ToastVipNewVerifyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView toastText;

    @NonNull
    public final TextView toastPoint;

    /**
     * Private; all instances are built by bind after both lookups succeed.
     */
    private ToastVipNewVerifyBinding(@NonNull LinearLayout rootView, @NonNull TextView toastText,
                                     @NonNull TextView toastPoint) {
        this.rootView = rootView;
        this.toastText = toastText;
        this.toastPoint = toastPoint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastVipNewVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastVipNewVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Unattached inflation with parent gives layout params from parent and returns the layout
        // root for bind; attachToParent true needs a non-null parent.
        final View root = inflater.inflate(R.layout.toast_vip_new_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastVipNewVerifyBinding bind(@NonNull View rootView) {
        // Each id is looked up in order and the first missing one ends bind, so if both are absent
        // only tv_toast is reported.
        final int id = R.id.tv_toast;
        TextView toastText = ViewBindings.findChildViewById(rootView, id);
        if (toastText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        final int id1 = R.id.tv_toast_point;
        TextView toastPoint = ViewBindings.findChildViewById(rootView, id1);
        if (toastPoint == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id1)));
        }

        // The cast throws ClassCastException when the root is not a LinearLayout.
        return new ToastVipNewVerifyBinding((LinearLayout) rootView, toastText, toastPoint);
    }
}
