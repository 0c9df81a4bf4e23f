/*
 * Maps the item_list_insurance layout onto typed fields: inflate and inflateInto build the view
 * tree and hand its root to bind. bind locates five required children by id in a fixed order and
 * throws at the first missing one. The returned immutable holder exposes the LinearLayout root
 * through getRoot, plus a RelativeLayout and three text views as public fields.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

/**
 * ViewBinding 生成的类.
 */
@SuppressWarnings("PMD")
public final class ItemListInsuranceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RelativeLayout rlFamily;

    @NonNull
    public final TextView tvFamily;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTotalPremium;

    private ItemListInsuranceBinding(
            @NonNull final LinearLayout root,
            @NonNull final RelativeLayout rlFamily,
            @NonNull final TextView tvFamily,
            @NonNull final TextView tvStatus,
            @NonNull final TextView tvTotalInsured,
            @NonNull final TextView tvTotalPremium
    ) {
        // Set once here. bind reaches this constructor only after every lookup has returned
        // non-null.
        this.root = root;
        this.rlFamily = rlFamily;
        this.tvFamily = tvFamily;
        this.tvStatus = tvStatus;
        this.tvTotalPremium = tvTotalPremium;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemListInsuranceBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static ItemListInsuranceBinding inflateInto(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // The root is built detached. parent, if given, only shapes its layout params until
        // addView below attaches it.
        final View root = inflater.inflate(R.layout.item_list_insurance, parent, false);
        // Requires a non-null parent when true, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListInsuranceBinding bind(@NonNull final View rootView) {
        // id is set before each lookup, so the throw can name the view that was absent.
        int id;
        missingId:
        {
            id = R.id.rl_family;
            final RelativeLayout rlFamily = rootView.findViewById(id);
            if (rlFamily == null) {
                break missingId;
            }

            id = R.id.tv_family;
            final TextView tvFamily = rootView.findViewById(id);
            if (tvFamily == null) {
                break missingId;
            }

            id = R.id.tv_status;
            final TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            // tv_total_insured has no field on the returned object, yet its absence still aborts
            // binding, so the layout must keep this id.
            id = R.id.tv_total_insured;
            final TextView tvTotalInsured = rootView.findViewById(id);
            if (tvTotalInsured == null) {
                break missingId;
            }

            id = R.id.tv_total_premium;
            final TextView tvTotalPremium = rootView.findViewById(id);
            if (tvTotalPremium == null) {
                break missingId;
            }

            // Every lookup succeeded by this point. The cast requires the layout root to be a
            // LinearLayout.
            return new ItemListInsuranceBinding((LinearLayout) rootView, rlFamily, tvFamily, 
                    tvStatus, tvTotalInsured, tvTotalPremium);
        }
        // Example: with tv_total_insured absent, the first three lookups pass, id still holds
        // R.id.tv_total_insured and the exception message names that entry.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
