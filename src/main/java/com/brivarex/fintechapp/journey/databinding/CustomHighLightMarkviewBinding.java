/*
 * Holds typed references to the three TextViews of the custom_high_light_markview layout, whose
 * root is a LinearLayout. bind resolves them by ID in order and builds the object only when all
 * three exist, otherwise throwing with the first missing ID.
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

public final class CustomHighLightMarkviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvHoldTime;

    @NonNull
    public final TextView tvTotalValue;

    @NonNull
    public final TextView tvWinPerhaps;

    private CustomHighLightMarkviewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvHoldTime, @NonNull TextView tvTotalValue,
            @NonNull TextView tvWinPerhaps) {
        this.rootView = rootView;
        this.tvHoldTime = tvHoldTime;
        this.tvTotalValue = tvTotalValue;
        this.tvWinPerhaps = tvWinPerhaps;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomHighLightMarkviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomHighLightMarkviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; with attachToParent true, parent must be non-null, or
        // addView throws.
        View root = inflater.inflate(R.layout.custom_high_light_markview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomHighLightMarkviewBinding bind(@NonNull View rootView) {
        int id;
        // If tv_total_value were missing, the first check passes and the second breaks with id set
        // to R.id.tv_total_value, so tv_win_perhaps is never searched.
        missingId: {
            id = R.id.tv_hold_time;
            TextView tvHoldTime = ViewBindings.findChildViewById(rootView, id);
            if (tvHoldTime == null) {
                break missingId;
            }

            id = R.id.tv_total_value;
            TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalValue == null) {
                break missingId;
            }

            id = R.id.tv_win_perhaps;
            TextView tvWinPerhaps = ViewBindings.findChildViewById(rootView, id);
            if (tvWinPerhaps == null) {
                break missingId;
            }

            // Requires a LinearLayout root, or the cast throws ClassCastException.
            return new CustomHighLightMarkviewBinding((LinearLayout) rootView, tvHoldTime,
                    tvTotalValue, tvWinPerhaps);
        }
        // The message carries the resource name of the first missing view, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
