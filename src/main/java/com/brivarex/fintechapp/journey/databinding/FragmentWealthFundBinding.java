/*
 * Wraps the wealth-fund fragment layout, a ConstraintLayout root holding one required
 * RecyclerView, in a view-binding holder. inflate loads R.layout.fragment_wealth_fund and passes
 * the root to bind, which finds rvData or throws a NullPointerException naming the missing id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class FragmentWealthFundBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvData;

    private FragmentWealthFundBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvData) {
        this.rootView = rootView;
        this.rvData = rvData;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWealthFundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWealthFundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and then added to the parent by hand, so the returned root
        // is always the inflated layout; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_wealth_fund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWealthFundBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_data;
            // Searches only beneath the root; the root cast below throws ClassCastException if the
            // layout's root is not a ConstraintLayout.
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            return new FragmentWealthFundBinding((ConstraintLayout) rootView, rvData);
        }
        // getResourceName turns the failed id into its package-qualified resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
