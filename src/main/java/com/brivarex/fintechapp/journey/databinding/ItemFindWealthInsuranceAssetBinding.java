/*
 * Binds the item_find_wealth_insurance_asset layout, a ConstraintLayout with eleven TextViews, to
 * public final fields. The fields cover the amount, asset details and type, the insured person and
 * relative, and the repayment amount and date. inflate builds the view tree and hands it to bind;
 * bind can also be called alone on a view inflated elsewhere. bind resolves the children by ID in
 * a fixed order and constructs the binding only when all eleven exist, so a caller holding an
 * instance can use any field without null checks.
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

public final class ItemFindWealthInsuranceAssetBinding implements ViewBinding {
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
    public final TextView tvInsuredName;

    @NonNull
    public final TextView tvInsuredNameText;

    @NonNull
    public final TextView tvInsuredRelative;

    @NonNull
    public final TextView tvInsuredRelativeName;

    @NonNull
    public final TextView tvRepaymentAmount;

    @NonNull
    public final TextView tvRepaymentDate;

    @NonNull
    public final TextView tvRepaymentDateValue;

    /**
     * Arguments map to fields strictly by position: textView goes to tvAmount and so on, through
     * textView11 to tvRepaymentDateValue, in the same order bind looks them up. Since all share
     * the TextView type, swapping two arguments would compile and silently bind a view to the
     * wrong field.
     */
    private ItemFindWealthInsuranceAssetBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView,
            @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
            @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
            @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10,
            @NonNull TextView textView11) {
        this.rootView = constraintLayout;
        this.tvAmount = textView;
        this.tvAssetDetails = textView2;
        this.tvAssetTypeLogo = textView3;
        this.tvAssetTypeName = textView4;
        this.tvInsuredName = textView5;
        this.tvInsuredNameText = textView6;
        this.tvInsuredRelative = textView7;
        this.tvInsuredRelativeName = textView8;
        this.tvRepaymentAmount = textView9;
        this.tvRepaymentDate = textView10;
        this.tvRepaymentDateValue = textView11;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFindWealthInsuranceAssetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFindWealthInsuranceAssetBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against the parent with attach set to false gives the root layout params from
        // the parent. It also keeps the inflated view, not the parent, as the value passed to
        // bind. Passing attachToParent true with a null parent fails at addView with
        // NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.item_find_wealth_insurance_asset, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemFindWealthInsuranceAssetBinding bind(@NonNull View view) {
        // Each lookup overwrites i before its result is checked, so when the nested checks fall
        // through, i holds the ID of the last view searched. If tv_amount through
        // tv_insured_relative are present but tv_insured_relative_name is absent, the search stops
        // there and the exception names that ID. The later IDs, from tv_repayment_amount on, are
        // never searched.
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
                        i = R.id.tv_insured_name;
                        TextView textView5 = ViewBindings.findChildViewById(view, i);
                        if (textView5 != null) {
                            i = R.id.tv_insured_name_text;
                            TextView textView6 = ViewBindings.findChildViewById(view, i);
                            if (textView6 != null) {
                                i = R.id.tv_insured_relative;
                                TextView textView7 = ViewBindings.findChildViewById(view, i);
                                if (textView7 != null) {
                                    i = R.id.tv_insured_relative_name;
                                    TextView textView8 = ViewBindings.findChildViewById(view, i);
                                    if (textView8 != null) {
                                        i = R.id.tv_repayment_amount;
                                        TextView textView9 = ViewBindings.findChildViewById(view, i);
                                        if (textView9 != null) {
                                            i = R.id.tv_repayment_date;
                                            TextView textView10 = ViewBindings.findChildViewById(view, i);
                                            if (textView10 != null) {
                                                i = R.id.tv_repayment_date_value;
                                                TextView textView11 = ViewBindings.findChildViewById(view, i);
                                                if (textView11 != null) {
                                                    // The root must be a ConstraintLayout; any other
                                                    // root type makes this cast throw
                                                    // ClassCastException, and only after all eleven
                                                    // lookups have succeeded.
                                                    return new ItemFindWealthInsuranceAssetBinding((ConstraintLayout) view,
                                                            textView, textView2, textView3, textView4, textView5,
                                                            textView6, textView7, textView8, textView9, textView10,
                                                            textView11);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID back into its package:type/name form, so the
        // message shows the layout ID by name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
