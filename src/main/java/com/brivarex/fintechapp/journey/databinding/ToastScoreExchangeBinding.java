/*
 * Inflates the toast_score_exchange layout and binds its text view for callers filling in the
 * toast. The inflate overloads end in bind, which checks that the text view exists and stores the
 * root twice, as rootView and as the public layout field.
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

public final class ToastScoreExchangeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextView toastText;

    private ToastScoreExchangeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
                                      @NonNull TextView toastText) {
        this.rootView = rootView;
        this.layout = layout;
        this.toastText = toastText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastScoreExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastScoreExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Unattached inflation keeps the returned view as the layout root rather than parent; a
        // true attachToParent needs a non-null parent.
        final View root = inflater.inflate(R.layout.toast_score_exchange, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastScoreExchangeBinding bind(@NonNull View rootView) {
        // No lookup is needed here: layout is the root itself, so the cast fails with
        // ClassCastException when the root is not a LinearLayout.
        LinearLayout layout = (LinearLayout) rootView;

        final int id = R.id.tv_toast;
        TextView toastText = ViewBindings.findChildViewById(rootView, id);
        if (toastText == null) {
            // Throws with the resource name of tv_toast when the layout lacks it.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        return new ToastScoreExchangeBinding((LinearLayout) rootView, layout, toastText);
    }
}
