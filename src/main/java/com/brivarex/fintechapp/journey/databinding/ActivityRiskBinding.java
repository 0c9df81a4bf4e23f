/*
 * Binds the risk screen layout: a ConstraintLayout root holding a frame container and an included
 * top navigation layout. bind looks up each required child by id in turn and wraps the include in
 * its own IncludeTopNavigationBinding. It throws a NullPointerException naming the first id it
 * cannot find. The inflate overloads inflate the layout and then call bind.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivityRiskBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final FrameLayout riskFragment;

    /**
     * This is the binding of the included layout, not a view; its children are reached through it.
     */
    @NonNull
    public final IncludeTopNavigationBinding top;

    private ActivityRiskBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout riskFragment, @NonNull IncludeTopNavigationBinding top) {
        this.root = rootView;
        this.riskFragment = riskFragment;
        this.top = top;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityRiskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRiskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; passing attachToParent true with a null parent fails in
        // addView.
        View root = inflater.inflate(R.layout.activity_risk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRiskBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is reassigned before each lookup, so after a break it holds the missing id. For
            // example, if riskFragment is found but top is not, the message names the top id.
            id = R.id.riskFragment;
            FrameLayout riskFragment = ViewBindings.findChildViewById(rootView, id);
            if (riskFragment == null) {
                break missingId;
            }

            id = R.id.top;
            View top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }
            // The include's root view is handed to its own binding class, which resolves that
            // layout's children.
            IncludeTopNavigationBinding binding_top = IncludeTopNavigationBinding.bind(top);

            return new ActivityRiskBinding((ConstraintLayout) rootView, riskFragment, binding_top);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
