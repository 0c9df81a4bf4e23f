/*
 * Inflates the toast_vip_new_verify_checkbox layout and binds its single toast text view. The
 * inflate overloads end in bind, which finds tv_toast under this layout's own root and builds the
 * binding, even though other toast layouts use the same id name.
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

public final class ToastVipNewVerifyCheckboxBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView toastText;

    private ToastVipNewVerifyCheckboxBinding(@NonNull LinearLayout rootView,
                                             @NonNull TextView toastText) {
        this.rootView = rootView;
        this.toastText = toastText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastVipNewVerifyCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastVipNewVerifyCheckboxBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params but the view is not attached here, so inflate returns the
        // layout root; attachToParent true needs a non-null parent.
        final View root = inflater.inflate(R.layout.toast_vip_new_verify_checkbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastVipNewVerifyCheckboxBinding bind(@NonNull View rootView) {
        final int id = R.id.tv_toast;
        TextView toastText = ViewBindings.findChildViewById(rootView, id);
        if (toastText == null) {
            // Fails fast naming tv_toast rather than leaving toastText null.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // Throws ClassCastException when the root is not a LinearLayout.
        return new ToastVipNewVerifyCheckboxBinding((LinearLayout) rootView, toastText);
    }
}
