/*
 * Binds a layout whose root FrameLayout is itself the content frame, so bind needs no child
 * lookups. bind only checks for null and casts the root, and the inflate overloads inflate the
 * layout and pass the result to bind.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ActivitySampleHomeBinding implements ViewBinding {

    @NonNull
    private final FrameLayout root;

    /**
     * Same object as root.
     */
    @NonNull
    public final FrameLayout contentFrame;

    private ActivitySampleHomeBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout contentFrame) {
        this.root = rootView;
        this.contentFrame = contentFrame;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivitySampleHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySampleHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_sample_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySampleHomeBinding bind(@NonNull View rootView) {
        // Apart from the cast, this is the only failure path: a null view raises
        // NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FrameLayout contentFrame = (FrameLayout) rootView;

        return new ActivitySampleHomeBinding((FrameLayout) rootView, contentFrame);
    }
}
