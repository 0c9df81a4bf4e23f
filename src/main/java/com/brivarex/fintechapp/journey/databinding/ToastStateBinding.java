/*
 * Inflates the toast_state layout and binds its image and message views, so a toast can show an
 * icon beside text. Both inflate overloads end in bind, which looks up each child in turn and
 * returns a binding only when both are found.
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

public final class ToastStateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView message;

    /**
     * Private; instances come only from bind, after both views have been checked.
     */
    private ToastStateBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
                              @NonNull TextView message) {
        this.rootView = rootView;
        this.image = image;
        this.message = message;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Passing parent with attach false keeps layout params from parent while the returned view
        // stays the layout root that bind expects; attachToParent true needs a non-null parent.
        final View root = inflater.inflate(R.layout.toast_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastStateBinding bind(@NonNull View rootView) {
        final int id = R.id.iv_img;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
            // The image is checked first, so when both views are missing the exception names
            // iv_img.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        final int id1 = R.id.tv_msg;
        TextView message = ViewBindings.findChildViewById(rootView, id1);
        if (message == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id1)));
        }

        // The cast throws ClassCastException when the root is not a LinearLayout.
        return new ToastStateBinding((LinearLayout) rootView, image, message);
    }
}
