/*
 * Binds the money_lead_collect_plan_item layout, whose LinearLayoutCompat root holds two TextViews
 * with ids mSubTitleLabel and mTabLabel. The inflate overloads pass the inflated root to bind.
 * bind looks up both children in turn and either builds the binding or throws, naming the first id
 * it could not find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class MoneyLeadCollectPlanItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView mSubTitleLabel;

    @NonNull
    public final TextView mTabLabel;

    /**
     * Called only from bind, after both lookups have returned non-null views.
     */
    private MoneyLeadCollectPlanItemBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView mSubTitleLabel, @NonNull TextView mTabLabel) {
        this.rootView = rootView;
        this.mSubTitleLabel = mSubTitleLabel;
        this.mTabLabel = mTabLabel;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static MoneyLeadCollectPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoneyLeadCollectPlanItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate from returning parent instead of the item's root. Attaching, when
        // requested, is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.money_lead_collect_plan_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoneyLeadCollectPlanItemBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id to report it.
        int id;
        // If mSubTitleLabel is missing, mTabLabel is never checked and the exception names
        // mSubTitleLabel.
        missingId: {
            id = R.id.mSubTitleLabel;
            TextView mSubTitleLabel = ViewBindings.findChildViewById(rootView, id);
            if (mSubTitleLabel == null) {
                break missingId;
            }

            id = R.id.mTabLabel;
            TextView mTabLabel = ViewBindings.findChildViewById(rootView, id);
            if (mTabLabel == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is anything other than a
            // LinearLayoutCompat.
            return new MoneyLeadCollectPlanItemBinding((LinearLayoutCompat) rootView, mSubTitleLabel,
                    mTabLabel);
        }
        // Only the first missing id is reported, as its package:id/name resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
