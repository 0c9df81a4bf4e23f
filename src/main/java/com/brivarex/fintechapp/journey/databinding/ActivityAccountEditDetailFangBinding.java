/*
 * Gives typed, non-null access to the views of the activity_account_edit_detail_fang layout.
 * Either inflate overload inflates the layout and hands its root to bind, or a caller can call
 * bind directly on a root that is already inflated. bind looks up every required child by id in a
 * fixed order and throws on the first one it cannot find. Otherwise it passes the root and all
 * found children to the private constructor, which stores them in final fields. After that the
 * instance only hands out those stored references and never looks views up again.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.CommonInputLayout;

/**
 * Each instance wraps one inflated view tree. The fields are final and set once, so a view swapped
 * into the tree later is not reflected here.
 */
public final class ActivityAccountEditDetailFangBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Bound from R.id.cil_annual_interest_rate. The field name drops the cil prefix that the id
   * carries, so search the layout by id, not by field name.
   */
  @NonNull
  public final CommonInputLayout annualInterestRate;

  /**
   * Bound from R.id.cil_annual_interest_rate_fund, again without the cil prefix in the field name.
   */
  @NonNull
  public final CommonInputLayout annualInterestRateFund;

  @NonNull
  public final CommonInputLayout cilFirstRepaymentDate;

  @NonNull
  public final CommonInputLayout cilFirstRepaymentDateFund;

  @NonNull
  public final CommonInputLayout cilFrequencyOfRepayment;

  @NonNull
  public final CommonInputLayout cilFrequencyOfRepaymentFund;

  @NonNull
  public final CommonInputLayout cilHouseName;

  @NonNull
  public final CommonInputLayout cilHouseValue;

  @NonNull
  public final CommonInputLayout cilLoanAmount;

  @NonNull
  public final CommonInputLayout cilLoanTerm;

  @NonNull
  public final CommonInputLayout cilLoanTermFund;

  @NonNull
  public final CommonInputLayout cilLoansType;

  @NonNull
  public final CommonInputLayout cilName;

  @NonNull
  public final CommonInputLayout cilRepayment;

  @NonNull
  public final CommonInputLayout cilRepaymentFund;

  @NonNull
  public final ConstraintLayout clBusiness;

  @NonNull
  public final ConstraintLayout clBusinessDetail;

  @NonNull
  public final ConstraintLayout clFundLoan;

  @NonNull
  public final ConstraintLayout clLoan;

  @NonNull
  public final ConstraintLayout clOne;

  /**
   * Typed as plain View, so bind accepts a view of any class under iv_loan_term_two and callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View ivLoanTermTwo;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvEachRepayTwo;

  /**
   * Bound as a TextInputEditText. If the widget under tv_each_repay_two_value is not that class or
   * a subclass, bind fails with ClassCastException at the assignment rather than with the
   * missing-view NullPointerException.
   */
  @NonNull
  public final TextInputEditText tvEachRepayTwoValue;

  @NonNull
  public final TextView tvEachRepayTwoValueText;

  @NonNull
  public final TextView tvFundIm;

  @NonNull
  public final TextView tvRemark;

  /**
   * Bound from R.id.tv_remark_value; the field name omits the tv prefix of the id.
   */
  @NonNull
  public final TextInputEditText remarkValue;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * The view-prefixed fields from here down are all plain View, like ivLoanTermTwo, so any view
   * class under their ids passes bind.
   */
  @NonNull
  public final View viewAnnualRateTwo;

  @NonNull
  public final View viewBusiness;

  @NonNull
  public final View viewEachRepayValueTwo;

  @NonNull
  public final View viewFirstRepayTwo;

  @NonNull
  public final View viewFundIm;

  @NonNull
  public final View viewRepayRateTwo;

  @NonNull
  public final View viewRepayTwo;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling. Argument order must match the call in bind exactly: many neighbouring parameters
   * share the type CommonInputLayout or View, so swapping two of them would still compile and
   * silently bind the wrong views.
   */
  private ActivityAccountEditDetailFangBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull CommonInputLayout annualInterestRate,
      @NonNull CommonInputLayout annualInterestRateFund,
      @NonNull CommonInputLayout cilFirstRepaymentDate,
      @NonNull CommonInputLayout cilFirstRepaymentDateFund,
      @NonNull CommonInputLayout cilFrequencyOfRepayment,
      @NonNull CommonInputLayout cilFrequencyOfRepaymentFund,
      @NonNull CommonInputLayout cilHouseName, @NonNull CommonInputLayout cilHouseValue,
      @NonNull CommonInputLayout cilLoanAmount, @NonNull CommonInputLayout cilLoanTerm,
      @NonNull CommonInputLayout cilLoanTermFund, @NonNull CommonInputLayout cilLoansType,
      @NonNull CommonInputLayout cilName, @NonNull CommonInputLayout cilRepayment,
      @NonNull CommonInputLayout cilRepaymentFund, @NonNull ConstraintLayout clBusiness,
      @NonNull ConstraintLayout clBusinessDetail, @NonNull ConstraintLayout clFundLoan,
      @NonNull ConstraintLayout clLoan, @NonNull ConstraintLayout clOne,
      @NonNull View ivLoanTermTwo, @NonNull LinearLayout llTop, @NonNull TextView tvBusiness,
      @NonNull TextView tvEachRepayTwo, @NonNull TextInputEditText tvEachRepayTwoValue,
      @NonNull TextView tvEachRepayTwoValueText, @NonNull TextView tvFundIm,
      @NonNull TextView tvRemark, @NonNull TextInputEditText remarkValue,
      @NonNull AppCompatTextView tvType, @NonNull View viewAnnualRateTwo,
      @NonNull View viewBusiness, @NonNull View viewEachRepayValueTwo,
      @NonNull View viewFirstRepayTwo, @NonNull View viewFundIm, @NonNull View viewRepayRateTwo,
      @NonNull View viewRepayTwo) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.annualInterestRate = annualInterestRate;
    this.annualInterestRateFund = annualInterestRateFund;
    this.cilFirstRepaymentDate = cilFirstRepaymentDate;
    this.cilFirstRepaymentDateFund = cilFirstRepaymentDateFund;
    this.cilFrequencyOfRepayment = cilFrequencyOfRepayment;
    this.cilFrequencyOfRepaymentFund = cilFrequencyOfRepaymentFund;
    this.cilHouseName = cilHouseName;
    this.cilHouseValue = cilHouseValue;
    this.cilLoanAmount = cilLoanAmount;
    this.cilLoanTerm = cilLoanTerm;
    this.cilLoanTermFund = cilLoanTermFund;
    this.cilLoansType = cilLoansType;
    this.cilName = cilName;
    this.cilRepayment = cilRepayment;
    this.cilRepaymentFund = cilRepaymentFund;
    this.clBusiness = clBusiness;
    this.clBusinessDetail = clBusinessDetail;
    this.clFundLoan = clFundLoan;
    this.clLoan = clLoan;
    this.clOne = clOne;
    this.ivLoanTermTwo = ivLoanTermTwo;
    this.llTop = llTop;
    this.tvBusiness = tvBusiness;
    this.tvEachRepayTwo = tvEachRepayTwo;
    this.tvEachRepayTwoValue = tvEachRepayTwoValue;
    this.tvEachRepayTwoValueText = tvEachRepayTwoValueText;
    this.tvFundIm = tvFundIm;
    this.tvRemark = tvRemark;
    this.remarkValue = remarkValue;
    this.tvType = tvType;
    this.viewAnnualRateTwo = viewAnnualRateTwo;
    this.viewBusiness = viewBusiness;
    this.viewEachRepayValueTwo = viewEachRepayValueTwo;
    this.viewFirstRepayTwo = viewFirstRepayTwo;
    this.viewFundIm = viewFundIm;
    this.viewRepayRateTwo = viewRepayRateTwo;
    this.viewRepayTwo = viewRepayTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With a null parent, LayoutInflater
   * does not turn the root's layout_ attributes into LayoutParams.
   */
  @NonNull
  public static ActivityAccountEditDetailFangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountEditDetailFangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and passes parent only so the root's layout params
    // are generated from it. Attaching is done by hand below, so root stays the layout's own root
    // view rather than parent, which LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_account_edit_detail_fang, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise the addView call on null
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing it still throws even though root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Fails fast with NullPointerException naming the first missing id, so a returned binding never
   * holds a null field. It also throws ClassCastException if rootView is not a ConstraintLayout or
   * if a found view is not of its field's type.
   */
  @NonNull
  public static ActivityAccountEditDetailFangBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported after the block.
    int id;
    // Java has no goto, so the label lets each failed check leave the whole block with break. The
    // return at the end is reached only when every check passes, and falling out of the block
    // always means a lookup failed.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id whose view was
      // not found. For example, if btn_confirm exists but cil_annual_interest_rate does not, the
      // break at the second check leaves id equal to R.id.cil_annual_interest_rate, and that name
      // is the one reported.
      id = R.id.btn_confirm;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null if nothing matches. Its generic result is cast to Button at this
      // assignment.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cil_annual_interest_rate;
      CommonInputLayout annualInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (annualInterestRate == null) {
        break missingId;
      }

      id = R.id.cil_annual_interest_rate_fund;
      CommonInputLayout annualInterestRateFund = ViewBindings.findChildViewById(rootView, id);
      if (annualInterestRateFund == null) {
        break missingId;
      }

      id = R.id.cil_first_repayment_date;
      CommonInputLayout cilFirstRepaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (cilFirstRepaymentDate == null) {
        break missingId;
      }

      id = R.id.cil_first_repayment_date_fund;
      CommonInputLayout cilFirstRepaymentDateFund = ViewBindings.findChildViewById(rootView, id);
      if (cilFirstRepaymentDateFund == null) {
        break missingId;
      }

      id = R.id.cil_frequency_of_repayment;
      CommonInputLayout cilFrequencyOfRepayment = ViewBindings.findChildViewById(rootView, id);
      if (cilFrequencyOfRepayment == null) {
        break missingId;
      }

      id = R.id.cil_frequency_of_repayment_fund;
      CommonInputLayout cilFrequencyOfRepaymentFund = ViewBindings.findChildViewById(rootView, id);
      if (cilFrequencyOfRepaymentFund == null) {
        break missingId;
      }

      id = R.id.cil_house_name;
      CommonInputLayout cilHouseName = ViewBindings.findChildViewById(rootView, id);
      if (cilHouseName == null) {
        break missingId;
      }

      id = R.id.cil_house_value;
      CommonInputLayout cilHouseValue = ViewBindings.findChildViewById(rootView, id);
      if (cilHouseValue == null) {
        break missingId;
      }

      id = R.id.cil_loan_amount;
      CommonInputLayout cilLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (cilLoanAmount == null) {
        break missingId;
      }

      id = R.id.cil_loan_term;
      CommonInputLayout cilLoanTerm = ViewBindings.findChildViewById(rootView, id);
      if (cilLoanTerm == null) {
        break missingId;
      }

      id = R.id.cil_loan_term_fund;
      CommonInputLayout cilLoanTermFund = ViewBindings.findChildViewById(rootView, id);
      if (cilLoanTermFund == null) {
        break missingId;
      }

      id = R.id.cil_loans_type;
      CommonInputLayout cilLoansType = ViewBindings.findChildViewById(rootView, id);
      if (cilLoansType == null) {
        break missingId;
      }

      id = R.id.cil_name;
      CommonInputLayout cilName = ViewBindings.findChildViewById(rootView, id);
      if (cilName == null) {
        break missingId;
      }

      id = R.id.cil_repayment;
      CommonInputLayout cilRepayment = ViewBindings.findChildViewById(rootView, id);
      if (cilRepayment == null) {
        break missingId;
      }

      id = R.id.cil_repayment_fund;
      CommonInputLayout cilRepaymentFund = ViewBindings.findChildViewById(rootView, id);
      if (cilRepaymentFund == null) {
        break missingId;
      }

      // Container layouts are checked with the same strictness as input fields; the check order
      // below decides which id is named when several are absent.
      id = R.id.cl_business;
      ConstraintLayout clBusiness = ViewBindings.findChildViewById(rootView, id);
      if (clBusiness == null) {
        break missingId;
      }

      id = R.id.cl_business_detail;
      ConstraintLayout clBusinessDetail = ViewBindings.findChildViewById(rootView, id);
      if (clBusinessDetail == null) {
        break missingId;
      }

      id = R.id.cl_fund_loan;
      ConstraintLayout clFundLoan = ViewBindings.findChildViewById(rootView, id);
      if (clFundLoan == null) {
        break missingId;
      }

      id = R.id.cl_loan;
      ConstraintLayout clLoan = ViewBindings.findChildViewById(rootView, id);
      if (clLoan == null) {
        break missingId;
      }

      id = R.id.cl_one;
      ConstraintLayout clOne = ViewBindings.findChildViewById(rootView, id);
      if (clOne == null) {
        break missingId;
      }

      // Every id in this binding is required; no lookup is optional or skipped, whatever type its
      // field has.
      id = R.id.iv_loan_term_two;
      View ivLoanTermTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoanTermTwo == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_business;
      TextView tvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvBusiness == null) {
        break missingId;
      }

      id = R.id.tv_each_repay_two;
      TextView tvEachRepayTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvEachRepayTwo == null) {
        break missingId;
      }

      id = R.id.tv_each_repay_two_value;
      TextInputEditText tvEachRepayTwoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEachRepayTwoValue == null) {
        break missingId;
      }

      id = R.id.tv_each_repay_two_value_text;
      TextView tvEachRepayTwoValueText = ViewBindings.findChildViewById(rootView, id);
      if (tvEachRepayTwoValueText == null) {
        break missingId;
      }

      id = R.id.tv_fund_im;
      TextView tvFundIm = ViewBindings.findChildViewById(rootView, id);
      if (tvFundIm == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_value;
      TextInputEditText remarkValue = ViewBindings.findChildViewById(rootView, id);
      if (remarkValue == null) {
        break missingId;
      }

      // AppCompatTextView is a TextView subclass, so a plain TextView under tv_type would fail the
      // cast here.
      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_annual_rate_two;
      View viewAnnualRateTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewAnnualRateTwo == null) {
        break missingId;
      }

      id = R.id.view_business;
      View viewBusiness = ViewBindings.findChildViewById(rootView, id);
      if (viewBusiness == null) {
        break missingId;
      }

      id = R.id.view_each_repay_value_two;
      View viewEachRepayValueTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewEachRepayValueTwo == null) {
        break missingId;
      }

      id = R.id.view_first_repay_two;
      View viewFirstRepayTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstRepayTwo == null) {
        break missingId;
      }

      id = R.id.view_fund_im;
      View viewFundIm = ViewBindings.findChildViewById(rootView, id);
      if (viewFundIm == null) {
        break missingId;
      }

      id = R.id.view_repay_rate_two;
      View viewRepayRateTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewRepayRateTwo == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all 38 children were found.
      id = R.id.view_repay_two;
      View viewRepayTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewRepayTwo == null) {
        break missingId;
      }

      // The root cast runs only after every child was found, so a root of the wrong type surfaces
      // as ClassCastException, not as a missing-id error.
      return new ActivityAccountEditDetailFangBinding((ConstraintLayout) rootView, btnConfirm,
          annualInterestRate, annualInterestRateFund, cilFirstRepaymentDate,
          cilFirstRepaymentDateFund, cilFrequencyOfRepayment, cilFrequencyOfRepaymentFund,
          cilHouseName, cilHouseValue, cilLoanAmount, cilLoanTerm, cilLoanTermFund, cilLoansType,
          cilName, cilRepayment, cilRepaymentFund, clBusiness, clBusinessDetail, clFundLoan, clLoan,
          clOne, ivLoanTermTwo, llTop, tvBusiness, tvEachRepayTwo, tvEachRepayTwoValue,
          tvEachRepayTwoValueText, tvFundIm, tvRemark, remarkValue, tvType, viewAnnualRateTwo,
          viewBusiness, viewEachRepayValueTwo, viewFirstRepayTwo, viewFundIm, viewRepayRateTwo,
          viewRepayTwo);
    }
    // Reached only through a break, so id is the id of a lookup that returned null.
    // getResourceName turns the number into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, is what lets bind and both inflate overloads keep
    // their @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
