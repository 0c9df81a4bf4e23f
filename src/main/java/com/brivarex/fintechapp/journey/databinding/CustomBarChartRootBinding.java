/*
 * Holds typed references to the views of the custom_bar_chart_root layout, so callers reach them
 * without doing their own ID lookups. Both inflate overloads build the view tree and hand its root
 * to bind. bind looks up every required child by ID in a fixed order and passes all of them to the
 * private constructor in one step. An instance therefore exists only when all nineteen child views
 * were found, so every public field is non-null for its whole lifetime. If any lookup fails, bind
 * throws instead of returning a partly filled object.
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
import com.brivarex.fintechapp.journey.common.widget.CustomRecyclerView;

/**
 * Implements ViewBinding so that generic code can get the root through getRoot without knowing
 * this concrete layout.
 */
public final class CustomBarChartRootBinding implements ViewBinding {
    /**
     * The root of the bound layout. It is kept private and exposed only through getRoot, which
     * narrows the return type to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout barChartDottedLl;

    @NonNull
    public final CustomRecyclerView customBarRv;

    /**
     * The seven date labels, indices 0 to 6, are bound in bind to item_barchart_date0 through
     * item_barchart_date6, and each one is required.
     */
    @NonNull
    public final TextView itemBarchartDate0;

    @NonNull
    public final TextView itemBarchartDate1;

    @NonNull
    public final TextView itemBarchartDate2;

    @NonNull
    public final TextView itemBarchartDate3;

    @NonNull
    public final TextView itemBarchartDate4;

    @NonNull
    public final TextView itemBarchartDate5;

    @NonNull
    public final TextView itemBarchartDate6;

    /**
     * The six plain views, indices 0 to 5, are one fewer than the date labels. bind requires all
     * six, just as it requires the labels.
     */
    @NonNull
    public final View itemBarchartView0;

    @NonNull
    public final View itemBarchartView1;

    @NonNull
    public final View itemBarchartView2;

    @NonNull
    public final View itemBarchartView3;

    @NonNull
    public final View itemBarchartView4;

    @NonNull
    public final View itemBarchartView5;

    @NonNull
    public final TextView leftDate0;

    @NonNull
    public final TextView leftDate100;

    @NonNull
    public final LinearLayout llDate;

    @NonNull
    public final LinearLayout llLeftDate;

    private CustomBarChartRootBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout barChartDottedLl, @NonNull CustomRecyclerView customBarRv,
            @NonNull TextView itemBarchartDate0, @NonNull TextView itemBarchartDate1,
            @NonNull TextView itemBarchartDate2, @NonNull TextView itemBarchartDate3,
            @NonNull TextView itemBarchartDate4, @NonNull TextView itemBarchartDate5,
            @NonNull TextView itemBarchartDate6, @NonNull View itemBarchartView0,
            @NonNull View itemBarchartView1, @NonNull View itemBarchartView2,
            @NonNull View itemBarchartView3, @NonNull View itemBarchartView4,
            @NonNull View itemBarchartView5, @NonNull TextView leftDate0,
            @NonNull TextView leftDate100, @NonNull LinearLayout llDate,
            @NonNull LinearLayout llLeftDate) {
        this.rootView = rootView;
        this.barChartDottedLl = barChartDottedLl;
        this.customBarRv = customBarRv;
        this.itemBarchartDate0 = itemBarchartDate0;
        this.itemBarchartDate1 = itemBarchartDate1;
        this.itemBarchartDate2 = itemBarchartDate2;
        this.itemBarchartDate3 = itemBarchartDate3;
        this.itemBarchartDate4 = itemBarchartDate4;
        this.itemBarchartDate5 = itemBarchartDate5;
        this.itemBarchartDate6 = itemBarchartDate6;
        this.itemBarchartView0 = itemBarchartView0;
        this.itemBarchartView1 = itemBarchartView1;
        this.itemBarchartView2 = itemBarchartView2;
        this.itemBarchartView3 = itemBarchartView3;
        this.itemBarchartView4 = itemBarchartView4;
        this.itemBarchartView5 = itemBarchartView5;
        this.leftDate0 = leftDate0;
        this.leftDate100 = leftDate100;
        this.llDate = llDate;
        this.llLeftDate = llLeftDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout reference that was passed to bind.
        return rootView;
    }

    @NonNull
    public static CustomBarChartRootBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters are not resolved against any
        // container and the root stays detached. The caller must add getRoot() to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomBarChartRootBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but always false for attachment lets the inflater build layout parameters
        // that fit the parent's type without adding the view yet. Attachment then happens below,
        // under this method's own flag.
        View root = inflater.inflate(R.layout.custom_bar_chart_root, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView throws a
        // NullPointerException. With false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attachment, so a missing child throws only after the root
        // has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static CustomBarChartRootBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the ID
        // whose lookup failed; the error message below reports that ID.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw that follows it.
        // Reaching the return inside the block means every view was found. Lookups stop at the
        // first miss, so only one missing ID is reported even if several are absent.
        missingId: {
            // Each step assigns id before it searches, so id is always current when a null check
            // breaks out.
            id = R.id.bar_chart_dotted_ll;
            LinearLayout barChartDottedLl = ViewBindings.findChildViewById(rootView, id);
            if (barChartDottedLl == null) {
                break missingId;
            }

            id = R.id.custom_bar_rv;
            CustomRecyclerView customBarRv = ViewBindings.findChildViewById(rootView, id);
            if (customBarRv == null) {
                break missingId;
            }

            id = R.id.item_barchart_date0;
            TextView itemBarchartDate0 = ViewBindings.findChildViewById(rootView, id);
            if (itemBarchartDate0 == null) {
                break missingId;
            }

            id = R.id.item_barchart_date1;
            TextView itemBarchartDate1 = ViewBindings.findChildViewById(rootView, id);
            if (itemBarchartDate1 == null) {
                break missingId;
            }

            id = R.id.item_barchart_date2;
            TextView itemBarchartDate2 = ViewBindings.findChildViewById(rootView, id);
            if (itemBarchartDate2 == null) {
                break missingId;
            }

            // If only item_barchart_date3 were absent, the six earlier checks pass and this lookup
            // returns null. The break leaves id at R.id.item_barchart_date3, and no later ID is
            // searched.
            id = R.id.item_barchart_date3;
            TextView itemBarchartDate3 = ViewBindings.findChildViewById(rootView, id);
            if (itemBarchartDate3 == null) {
                break missingId;
            }

            id = R.id.item_barchart_date4;
            TextView itemBarchartDate4 = ViewBindings.findChildViewById(rootView, id);
            if (itemBarchartDate4 == null) {
                break missingId;
            }

            id = R.id.item_barchart_date5;
            TextView itemBarchartDate5 = ViewBindings.findChildViewById(rootView, id);
            if (itemBarchartDate5 == null) {
                break missingId;
            }

            id = R.id.item_barchart_date6;
            TextView itemBarchartDate6 = ViewBindings.findChildViewById(rootView, id);
            if (itemBarchartDate6 == null) {
                break missingId;
            }

            id = R.id.item_barchart_view0;
            View itemBarchartView0 = ViewBindings.findChildViewById(rootView, id);
            if (itemBarchartView0 == null) {
                break missingId;
            }

            id = R.id.item_barchart_view1;
            View itemBarchartView1 = ViewBindings.findChildViewById(rootView, id);
            if (itemBarchartView1 == null) {
                break missingId;
            }

            id = R.id.item_barchart_view2;
            View itemBarchartView2 = ViewBindings.findChildViewById(rootView, id);
            if (itemBarchartView2 == null) {
                break missingId;
            }

            id = R.id.item_barchart_view3;
            View itemBarchartView3 = ViewBindings.findChildViewById(rootView, id);
            if (itemBarchartView3 == null) {
                break missingId;
            }

            id = R.id.item_barchart_view4;
            View itemBarchartView4 = ViewBindings.findChildViewById(rootView, id);
            if (itemBarchartView4 == null) {
                break missingId;
            }

            id = R.id.item_barchart_view5;
            View itemBarchartView5 = ViewBindings.findChildViewById(rootView, id);
            if (itemBarchartView5 == null) {
                break missingId;
            }

            id = R.id.left_date_0;
            TextView leftDate0 = ViewBindings.findChildViewById(rootView, id);
            if (leftDate0 == null) {
                break missingId;
            }

            id = R.id.left_date_100;
            TextView leftDate100 = ViewBindings.findChildViewById(rootView, id);
            if (leftDate100 == null) {
                break missingId;
            }

            id = R.id.ll_date;
            LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
            if (llDate == null) {
                break missingId;
            }

            id = R.id.ll_left_date;
            LinearLayout llLeftDate = ViewBindings.findChildViewById(rootView, id);
            if (llLeftDate == null) {
                break missingId;
            }

            // The cast requires the root given to bind to be a LinearLayout. Any other root type
            // throws ClassCastException here, after all child lookups have already succeeded.
            return new CustomBarChartRootBinding((LinearLayout) rootView, barChartDottedLl,
                    customBarRv, itemBarchartDate0, itemBarchartDate1, itemBarchartDate2,
                    itemBarchartDate3, itemBarchartDate4, itemBarchartDate5, itemBarchartDate6,
                    itemBarchartView0, itemBarchartView1, itemBarchartView2, itemBarchartView3,
                    itemBarchartView4, itemBarchartView5, leftDate0, leftDate100, llDate,
                    llLeftDate);
        }
        // getResourceName turns the numeric ID into its full "package:type/entry" name, so the
        // message names the view rather than showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A required view absent from the layout surfaces as this NullPointerException, thrown
        // from bind and so from both inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
