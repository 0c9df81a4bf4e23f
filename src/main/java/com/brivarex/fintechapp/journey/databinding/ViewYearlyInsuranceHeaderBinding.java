/*
 * Binds the view_yearly_insurance_header layout, a LinearLayout root with sixteen required
 * children. These are three ConstraintLayouts, an InsuranceColumn, a LinearLayout and an
 * ImageView, an IncomeExpendPieView with a RecyclerView, and eight TextView and MoneyTextView
 * labels. inflate turns the resource into a view tree and passes its root to bind, which looks up
 * each child by id in a fixed order. bind builds the instance only when all sixteen are found; the
 * first absent id stops the search and is reported by resource name in a NullPointerException. The
 * private constructor sets all fields once, and they are final.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.IncomeExpendPieView;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;
import com.brivarex.fintechapp.journey.insurance.view.InsuranceColumn;

/**
 * Yearly insurance header
 * filename：view_yearly_insurance_header.xml
 */
public final class ViewYearlyInsuranceHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The three ConstraintLayout fields come from the ids cl_column, cl_insurance_amount and
     * cl_per, the first three lookups in bind.
     */
    @NonNull
    public final ConstraintLayout columnLayout;

    @NonNull
    public final ConstraintLayout insuranceAmountLayout;

    @NonNull
    public final ConstraintLayout perLayout;

    /**
     * Bound to R.id.column and typed as InsuranceColumn, so the layout must declare that class or
     * a subclass at this id.
     */
    @NonNull
    public final InsuranceColumn column;

    /**
     * emptyLayout is bound to R.id.ll_empty, while emptyImage comes from
     * R.id.view_income_expend_empty_iv, the last id that bind checks.
     */
    @NonNull
    public final LinearLayout emptyLayout;

    /**
     * pieView is bound to R.id.pie and pieRecyclerView to R.id.rv_pie; the two are looked up one
     * after the other.
     */
    @NonNull
    public final IncomeExpendPieView pieView;

    @NonNull
    public final RecyclerView pieRecyclerView;

    /**
     * The eight label fields map to tv_amount, tv_monthly, tv_monthly_year, tv_per_title, tv_tips,
     * tv_valid, tv_year and tv_yuan. Four are MoneyTextView and four plain TextView, and the
     * layout must use matching classes.
     */
    @NonNull
    public final MoneyTextView amountText;

    @NonNull
    public final TextView monthlyText;

    @NonNull
    public final MoneyTextView monthlyYearText;

    @NonNull
    public final TextView perTitleText;

    @NonNull
    public final TextView tipsText;

    @NonNull
    public final MoneyTextView validText;

    @NonNull
    public final MoneyTextView yearText;

    @NonNull
    public final TextView yuanText;

    @NonNull
    public final ImageView emptyImage;

    /**
     * Keep this parameter order aligned with the constructor call at the end of bind. Several
     * neighbouring parameters share a type, so a swap would still compile but put views in the
     * wrong fields.
     */
    private ViewYearlyInsuranceHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout columnLayout,
            @NonNull ConstraintLayout insuranceAmountLayout,
            @NonNull ConstraintLayout perLayout,
            @NonNull InsuranceColumn column,
            @NonNull LinearLayout emptyLayout,
            @NonNull IncomeExpendPieView pieView,
            @NonNull RecyclerView pieRecyclerView,
            @NonNull MoneyTextView amountText,
            @NonNull TextView monthlyText,
            @NonNull MoneyTextView monthlyYearText,
            @NonNull TextView perTitleText,
            @NonNull TextView tipsText,
            @NonNull MoneyTextView validText,
            @NonNull MoneyTextView yearText,
            @NonNull TextView yuanText,
            @NonNull ImageView emptyImage) {
        this.rootView = rootView;
        this.columnLayout = columnLayout;
        this.insuranceAmountLayout = insuranceAmountLayout;
        this.perLayout = perLayout;
        this.column = column;
        this.emptyLayout = emptyLayout;
        this.pieView = pieView;
        this.pieRecyclerView = pieRecyclerView;
        this.amountText = amountText;
        this.monthlyText = monthlyText;
        this.monthlyYearText = monthlyYearText;
        this.perTitleText = perTitleText;
        this.tipsText = tipsText;
        this.validText = validText;
        this.yearText = yearText;
        this.yuanText = yuanText;
        this.emptyImage = emptyImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewYearlyInsuranceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewYearlyInsuranceHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attach false lets the parent's LayoutParams be
        // generated for the root, and bind then sees the layout's own LinearLayout rather than the
        // parent. With attachToParent true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.view_yearly_insurance_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewYearlyInsuranceHeaderBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.cl_column;
            ConstraintLayout columnLayout = ViewBindings.findChildViewById(rootView, id);
            if (columnLayout == null) {
                break missingId;
            }

            id = R.id.cl_insurance_amount;
            ConstraintLayout insuranceAmountLayout = ViewBindings.findChildViewById(rootView, id);
            if (insuranceAmountLayout == null) {
                break missingId;
            }

            id = R.id.cl_per;
            ConstraintLayout perLayout = ViewBindings.findChildViewById(rootView, id);
            if (perLayout == null) {
                break missingId;
            }

            id = R.id.column;
            InsuranceColumn column = ViewBindings.findChildViewById(rootView, id);
            if (column == null) {
                break missingId;
            }

            id = R.id.ll_empty;
            LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.pie;
            IncomeExpendPieView pieView = ViewBindings.findChildViewById(rootView, id);
            if (pieView == null) {
                break missingId;
            }

            id = R.id.rv_pie;
            RecyclerView pieRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (pieRecyclerView == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            MoneyTextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.tv_monthly;
            TextView monthlyText = ViewBindings.findChildViewById(rootView, id);
            if (monthlyText == null) {
                break missingId;
            }

            id = R.id.tv_monthly_year;
            MoneyTextView monthlyYearText = ViewBindings.findChildViewById(rootView, id);
            if (monthlyYearText == null) {
                break missingId;
            }

            id = R.id.tv_per_title;
            TextView perTitleText = ViewBindings.findChildViewById(rootView, id);
            if (perTitleText == null) {
                break missingId;
            }

            // Example: if tv_tips is missing, the first eleven lookups succeed and this twelfth
            // one breaks out, so the message names tv_tips; later views such as tv_valid are never
            // searched.
            id = R.id.tv_tips;
            TextView tipsText = ViewBindings.findChildViewById(rootView, id);
            if (tipsText == null) {
                break missingId;
            }

            id = R.id.tv_valid;
            MoneyTextView validText = ViewBindings.findChildViewById(rootView, id);
            if (validText == null) {
                break missingId;
            }

            id = R.id.tv_year;
            MoneyTextView yearText = ViewBindings.findChildViewById(rootView, id);
            if (yearText == null) {
                break missingId;
            }

            id = R.id.tv_yuan;
            TextView yuanText = ViewBindings.findChildViewById(rootView, id);
            if (yuanText == null) {
                break missingId;
            }

            id = R.id.view_income_expend_empty_iv;
            ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
            if (emptyImage == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups succeed; the cast requires the inflated root
            // to be a LinearLayout.
            return new ViewYearlyInsuranceHeaderBinding((LinearLayout) rootView, columnLayout,
                    insuranceAmountLayout, perLayout, column, emptyLayout, pieView, pieRecyclerView,
                    amountText, monthlyText, monthlyYearText, perTitleText, tipsText, validText,
                    yearText, yuanText, emptyImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
