/*
 * Binds the item_find_wealth_real_asset layout to public final fields: a ConstraintLayout with
 * seven TextViews for amount, asset details, asset type logo and name, and repayment amount and
 * date. Both inflate overloads end in bind, which can also take a view inflated elsewhere. bind
 * finds each child by ID in a fixed order and constructs the binding only when all seven are
 * present, so fields on a returned instance are never null. Its seven IDs are the same ones the
 * insurance asset binding looks up, without the four insured-person views.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemFindWealthRealAssetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvAssetDetails;

    @NonNull
    public final TextView tvAssetTypeLogo;

    @NonNull
    public final TextView tvAssetTypeName;

    @NonNull
    public final TextView tvRepaymentAmount;

    @NonNull
    public final TextView tvRepaymentDate;

    @NonNull
    public final TextView tvRepaymentDateValue;

    /**
     * Arguments map to fields by position, textView to tvAmount through textView7 to
     * tvRepaymentDateValue, matching the order bind finds them. Every parameter is a TextView, so
     * a reordering would still compile but bind views to the wrong fields.
     */
    private ItemFindWealthRealAssetBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView,
            @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
            @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7) {
        this.rootView = constraintLayout;
        this.tvAmount = textView;
        this.tvAssetDetails = textView2;
        this.tvAssetTypeLogo = textView3;
        this.tvAssetTypeName = textView4;
        this.tvRepaymentAmount = textView5;
        this.tvRepaymentDate = textView6;
        this.tvRepaymentDateValue = textView7;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFindWealthRealAssetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFindWealthRealAssetBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is given to the inflater only for layout params, with attach false. The
        // manual addView below then attaches the view when asked, and that step throws if
        // attachToParent is true and the parent is null.
        View inflate = layoutInflater.inflate(R.layout.item_find_wealth_real_asset, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemFindWealthRealAssetBinding bind(@NonNull View view) {
        // i is reassigned before every lookup, so a failed check leaves it naming the missing
        // view. For example, with tv_repayment_date absent, six lookups run and the message names
        // tv_repayment_date; tv_repayment_date_value is never searched.
        int i = R.id.tv_amount;
        TextView textView = ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.tv_asset_details;
            TextView textView2 = ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = R.id.tv_asset_type_logo;
                TextView textView3 = ViewBindings.findChildViewById(view, i);
                if (textView3 != null) {
                    i = R.id.tv_asset_type_name;
                    TextView textView4 = ViewBindings.findChildViewById(view, i);
                    if (textView4 != null) {
                        i = R.id.tv_repayment_amount;
                        TextView textView5 = ViewBindings.findChildViewById(view, i);
                        if (textView5 != null) {
                            i = R.id.tv_repayment_date;
                            TextView textView6 = ViewBindings.findChildViewById(view, i);
                            if (textView6 != null) {
                                i = R.id.tv_repayment_date_value;
                                TextView textView7 = ViewBindings.findChildViewById(view, i);
                                if (textView7 != null) {
                                    // A root that is not a ConstraintLayout makes this cast throw
                                    // ClassCastException once all seven children have been found.
                                    return new ItemFindWealthRealAssetBinding((ConstraintLayout) view, textView,
                                            textView2, textView3, textView4, textView5, textView6, textView7);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
