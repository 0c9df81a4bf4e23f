/*
 * Gives typed access to the views of R.layout.fragment_car. inflate builds the tree and passes its
 * root to bind. bind checks 19 ids in a fixed order and either returns the binding or throws with
 * the name of the first missing one. Four of those views (cl_one, cl_zero, linearLayout and
 * tv_remark) must exist but are not kept in fields. There are no include bindings, so every field
 * is a direct view reference.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.CommonInputLayout;
import com.brivarex.fintechapp.journey.common.widget.LimitStrNoPhizEt;

public final class FragmentCarBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to ConstraintLayout, so the layout root must
     * be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnSure;

    /**
     * Ten CommonInputLayout fields follow, each bound from the id of the same name in snake case,
     * for example cilCarMoney from cil_car_money.
     */
    @NonNull
    public final CommonInputLayout cilAnnualInterestRateFund;

    @NonNull
    public final CommonInputLayout cilCarMoney;

    @NonNull
    public final CommonInputLayout cilCarName;

    @NonNull
    public final CommonInputLayout cilFirstRepaymentDateFund;

    @NonNull
    public final CommonInputLayout cilFrequencyOfRepaymentFund;

    @NonNull
    public final CommonInputLayout cilLoanAmountFund;

    @NonNull
    public final CommonInputLayout cilLoanTermFund;

    @NonNull
    public final CommonInputLayout cilLoaned;

    @NonNull
    public final CommonInputLayout cilRepaymentFund;

    @NonNull
    public final CommonInputLayout cilSelectType;

    /**
     * clThree is the only one of the three containers kept; cl_one and cl_zero are required by
     * bind but dropped.
     */
    @NonNull
    public final ConstraintLayout clThree;

    /**
     * Typed as LimitStrNoPhizEt, so the element at et_remark must be that class or a subclass, or
     * bind throws ClassCastException. The tv_remark lookup is required but gets no field.
     */
    @NonNull
    public final LimitStrNoPhizEt etRemark;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * A plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View vOneLine;

    /**
     * Every argument has passed bind's null check before this runs. Argument order must match the
     * call in bind, since many neighbours share the CommonInputLayout type and a swap would still
     * compile.
     */
    private FragmentCarBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnSure,
            @NonNull CommonInputLayout cilAnnualInterestRateFund,
            @NonNull CommonInputLayout cilCarMoney, @NonNull CommonInputLayout cilCarName,
            @NonNull CommonInputLayout cilFirstRepaymentDateFund,
            @NonNull CommonInputLayout cilFrequencyOfRepaymentFund,
            @NonNull CommonInputLayout cilLoanAmountFund,
            @NonNull CommonInputLayout cilLoanTermFund, @NonNull CommonInputLayout cilLoaned,
            @NonNull CommonInputLayout cilRepaymentFund, @NonNull CommonInputLayout cilSelectType,
            @NonNull ConstraintLayout clOne, @NonNull ConstraintLayout clThree,
            @NonNull ConstraintLayout clZero, @NonNull LimitStrNoPhizEt etRemark,
            @NonNull LinearLayout linearLayout, @NonNull AppCompatTextView tvRemark,
            @NonNull AppCompatTextView tvTitle, @NonNull View vOneLine) {
        this.rootView = rootView;
        this.btnSure = btnSure;
        this.cilAnnualInterestRateFund = cilAnnualInterestRateFund;
        this.cilCarMoney = cilCarMoney;
        this.cilCarName = cilCarName;
        this.cilFirstRepaymentDateFund = cilFirstRepaymentDateFund;
        this.cilFrequencyOfRepaymentFund = cilFrequencyOfRepaymentFund;
        this.cilLoanAmountFund = cilLoanAmountFund;
        this.cilLoanTermFund = cilLoanTermFund;
        this.cilLoaned = cilLoaned;
        this.cilRepaymentFund = cilRepaymentFund;
        this.cilSelectType = cilSelectType;
        this.clThree = clThree;
        this.etRemark = etRemark;
        this.tvTitle = tvTitle;
        this.vOneLine = vOneLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the root's layout_* attributes are not turned into layout
        // params at inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is passed as false so inflate returns the layout root itself, which bind needs;
        // parent is used only for layout params.
        View root = inflater.inflate(R.layout.fragment_car, parent, false);
        // parent must be non-null when attachToParent is true, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCarBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Any null lookup breaks out to the throw with id left at that view. The order below fixes
        // which id is reported when several are absent; with both cil_loaned and tv_title missing,
        // cil_loaned is named.
        missingId: {
            id = R.id.btn_sure;
            AppCompatButton btnSure = rootView.findViewById(id);
            if (btnSure == null) {
                break missingId;
            }

            id = R.id.cil_annual_interest_rate_fund;
            CommonInputLayout cilAnnualInterestRateFund = rootView.findViewById(id);
            if (cilAnnualInterestRateFund == null) {
                break missingId;
            }

            id = R.id.cil_car_money;
            CommonInputLayout cilCarMoney = rootView.findViewById(id);
            if (cilCarMoney == null) {
                break missingId;
            }

            id = R.id.cil_car_name;
            CommonInputLayout cilCarName = rootView.findViewById(id);
            if (cilCarName == null) {
                break missingId;
            }

            id = R.id.cil_first_repayment_date_fund;
            CommonInputLayout cilFirstRepaymentDateFund = rootView.findViewById(id);
            if (cilFirstRepaymentDateFund == null) {
                break missingId;
            }

            id = R.id.cil_frequency_of_repayment_fund;
            CommonInputLayout cilFrequencyOfRepaymentFund = rootView.findViewById(id);
            if (cilFrequencyOfRepaymentFund == null) {
                break missingId;
            }

            id = R.id.cil_loan_amount_fund;
            CommonInputLayout cilLoanAmountFund = rootView.findViewById(id);
            if (cilLoanAmountFund == null) {
                break missingId;
            }

            id = R.id.cil_loan_term_fund;
            CommonInputLayout cilLoanTermFund = rootView.findViewById(id);
            if (cilLoanTermFund == null) {
                break missingId;
            }

            id = R.id.cil_loaned;
            CommonInputLayout cilLoaned = rootView.findViewById(id);
            if (cilLoaned == null) {
                break missingId;
            }

            id = R.id.cil_repayment_fund;
            CommonInputLayout cilRepaymentFund = rootView.findViewById(id);
            if (cilRepaymentFund == null) {
                break missingId;
            }

            id = R.id.cil_select_type;
            CommonInputLayout cilSelectType = rootView.findViewById(id);
            if (cilSelectType == null) {
                break missingId;
            }

            id = R.id.cl_one;
            ConstraintLayout clOne = rootView.findViewById(id);
            if (clOne == null) {
                break missingId;
            }

            id = R.id.cl_three;
            ConstraintLayout clThree = rootView.findViewById(id);
            if (clThree == null) {
                break missingId;
            }

            id = R.id.cl_zero;
            ConstraintLayout clZero = rootView.findViewById(id);
            if (clZero == null) {
                break missingId;
            }

            id = R.id.et_remark;
            LimitStrNoPhizEt etRemark = rootView.findViewById(id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            AppCompatTextView tvRemark = rootView.findViewById(id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_one_line;
            View vOneLine = rootView.findViewById(id);
            if (vOneLine == null) {
                break missingId;
            }

            // All 19 lookups passed; the cast here throws ClassCastException if rootView is not a
            // ConstraintLayout.
            return new FragmentCarBinding((ConstraintLayout) rootView, btnSure,
                    cilAnnualInterestRateFund, cilCarMoney, cilCarName, cilFirstRepaymentDateFund,
                    cilFrequencyOfRepaymentFund, cilLoanAmountFund, cilLoanTermFund, cilLoaned,
                    cilRepaymentFund, cilSelectType, clOne, clThree, clZero, etRemark, linearLayout,
                    tvRemark, tvTitle, vOneLine);
        }
        // For example, a missing et_remark gives a resource name ending in id/et_remark, appended
        // to the fixed message of the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
