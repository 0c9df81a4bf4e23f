/*
 * Inflates the toast_report_commit layout, which exposes no child views, and wraps its root; both
 * inflate overloads end in bind.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ToastReportCommitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ToastReportCommitBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastReportCommitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastReportCommitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflating with parent but not attached lets the inflater apply parent layout params
        // while returning the layout's own root; addView then attaches it only when asked, which
        // needs a non-null parent.
        final View root = inflater.inflate(R.layout.toast_report_commit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastReportCommitBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the view passed in is not a LinearLayout.
        return new ToastReportCommitBinding((LinearLayout) rootView);
    }
}
