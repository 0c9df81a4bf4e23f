/*
 * Inflates the toast_plan_uds_active_error layout and binds its one required TextView, so callers
 * set the message without their own id lookups. Both inflate overloads end in bind, which finds
 * the label and builds the immutable binding.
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

public final class ToastPlanUdsActiveErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView mMsgLabel;

    private ToastPlanUdsActiveErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView mMsgLabel) {
        this.rootView = rootView;
        this.mMsgLabel = mMsgLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastPlanUdsActiveErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastPlanUdsActiveErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Inflating against parent but unattached gives correct layout params while still
        // returning the layout root, which bind needs; attachToParent true with a null parent
        // throws on addView.
        final View root = inflater.inflate(R.layout.toast_plan_uds_active_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastPlanUdsActiveErrorBinding bind(@NonNull View rootView) {
        final int id = R.id.mMsgLabel;
        TextView mMsgLabel = ViewBindings.findChildViewById(rootView, id);
        if (mMsgLabel == null) {
            // Fails fast, naming the missing resource id in the message, rather than building a
            // binding with a null field.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        return new ToastPlanUdsActiveErrorBinding((LinearLayout) rootView, mMsgLabel);
    }
}
