/*
 * Wraps an inflated fragment_real_estate view tree and exposes typed references to its child
 * views, so callers use fields instead of their own findViewById calls. Every instance comes from
 * bind: both inflate overloads build the tree from the layout resource and hand its root to bind.
 * bind looks up thirty ids in a fixed order and calls the private constructor only when every one
 * is found. On the first absent id it turns that id into its resource name and throws
 * NullPointerException. getRoot returns the same ConstraintLayout that was passed to bind.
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

/**
 * Every field is final and assigned once in the private constructor, so a binding keeps pointing
 * at the views of the one tree it was built from.
 */
public final class FragmentRealEstateBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts its argument to ConstraintLayout only after all lookups
   * pass, so a root of another class fails there with ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under btn_sure, the first id bind checks, so a layout missing it is reported ahead of
   * any other absent view.
   */
  @NonNull
  public final AppCompatButton btnSure;

  @NonNull
  public final CommonInputLayout cilAnnualInterestRate;

  /**
   * Each cil field ending in Fund is looked up as its own id right after its plain counterpart, so
   * a missing Fund view is reported under its own name, for example one ending in
   * id/cil_annual_interest_rate_fund.
   */
  @NonNull
  public final CommonInputLayout cilAnnualInterestRateFund;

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
  public final CommonInputLayout cilLoanAmountFund;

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
  public final CommonInputLayout cilSelectType;

  /**
   * The generic findViewById result is cast when it is assigned in bind, so a view of another
   * class under cl_three throws ClassCastException there and never reaches this field.
   */
  @NonNull
  public final ConstraintLayout clThree;

  @NonNull
  public final ConstraintLayout clTwo;

  /**
   * Held as the custom LimitStrNoPhizEt type, so callers can use that class's own members without
   * casting.
   */
  @NonNull
  public final LimitStrNoPhizEt etRemark;

  @NonNull
  public final AppCompatTextView tvFundTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vOneLine;

  @NonNull
  public final View vTwoLine;

  /**
   * Private, so bind is the only way to build an instance; the parameters follow bind's lookup
   * order, and the call at the end of bind must match them argument for argument.
   */
  private FragmentRealEstateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSure, @NonNull CommonInputLayout cilAnnualInterestRate,
      @NonNull CommonInputLayout cilAnnualInterestRateFund,
      @NonNull CommonInputLayout cilFirstRepaymentDate,
      @NonNull CommonInputLayout cilFirstRepaymentDateFund,
      @NonNull CommonInputLayout cilFrequencyOfRepayment,
      @NonNull CommonInputLayout cilFrequencyOfRepaymentFund,
      @NonNull CommonInputLayout cilHouseName, @NonNull CommonInputLayout cilHouseValue,
      @NonNull CommonInputLayout cilLoanAmount, @NonNull CommonInputLayout cilLoanAmountFund,
      @NonNull CommonInputLayout cilLoanTerm, @NonNull CommonInputLayout cilLoanTermFund,
      @NonNull CommonInputLayout cilLoansType, @NonNull CommonInputLayout cilName,
      @NonNull CommonInputLayout cilRepayment, @NonNull CommonInputLayout cilRepaymentFund,
      @NonNull CommonInputLayout cilSelectType, @NonNull ConstraintLayout clOne,
      @NonNull ConstraintLayout clThree, @NonNull ConstraintLayout clTwo,
      @NonNull ConstraintLayout clZero, @NonNull LimitStrNoPhizEt etRemark,
      @NonNull LinearLayout linearLayout, @NonNull AppCompatTextView tvFundTitle,
      @NonNull AppCompatTextView tvRemark, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvType, @NonNull View vOneLine, @NonNull View vTwoLine) {
    // Each assignment stores a reference to a live view in the tree, so changes made through a
    // field show in the displayed layout.
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.cilAnnualInterestRate = cilAnnualInterestRate;
    this.cilAnnualInterestRateFund = cilAnnualInterestRateFund;
    this.cilFirstRepaymentDate = cilFirstRepaymentDate;
    this.cilFirstRepaymentDateFund = cilFirstRepaymentDateFund;
    this.cilFrequencyOfRepayment = cilFrequencyOfRepayment;
    this.cilFrequencyOfRepaymentFund = cilFrequencyOfRepaymentFund;
    this.cilHouseName = cilHouseName;
    this.cilHouseValue = cilHouseValue;
    this.cilLoanAmount = cilLoanAmount;
    this.cilLoanAmountFund = cilLoanAmountFund;
    this.cilLoanTerm = cilLoanTerm;
    this.cilLoanTermFund = cilLoanTermFund;
    this.cilLoansType = cilLoansType;
    this.cilName = cilName;
    this.cilRepayment = cilRepayment;
    this.cilRepaymentFund = cilRepaymentFund;
    this.cilSelectType = cilSelectType;
    this.clThree = clThree;
    this.clTwo = clTwo;
    this.etRemark = etRemark;
    this.tvFundTitle = tvFundTitle;
    this.tvTitle = tvTitle;
    this.vOneLine = vOneLine;
    this.vTwoLine = vTwoLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRealEstateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so LayoutInflater gives the root no layout params from a
    // parent, and the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealEstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets LayoutInflater build the root's
    // layout params from it, and bind then receives the layout's own root. With attachToRoot true,
    // inflate would return the parent instead of that root.
    View root = inflater.inflate(R.layout.fragment_real_estate, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing-view error leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRealEstateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // The last statement in this block is a return, so control reaches the code after the block
    // only through one of the breaks.
    missingId: {
      id = R.id.btn_sure;
      AppCompatButton btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.cil_annual_interest_rate;
      CommonInputLayout cilAnnualInterestRate = rootView.findViewById(id);
      if (cilAnnualInterestRate == null) {
        break missingId;
      }

      id = R.id.cil_annual_interest_rate_fund;
      CommonInputLayout cilAnnualInterestRateFund = rootView.findViewById(id);
      if (cilAnnualInterestRateFund == null) {
        break missingId;
      }

      id = R.id.cil_first_repayment_date;
      CommonInputLayout cilFirstRepaymentDate = rootView.findViewById(id);
      if (cilFirstRepaymentDate == null) {
        break missingId;
      }

      id = R.id.cil_first_repayment_date_fund;
      CommonInputLayout cilFirstRepaymentDateFund = rootView.findViewById(id);
      if (cilFirstRepaymentDateFund == null) {
        break missingId;
      }

      id = R.id.cil_frequency_of_repayment;
      CommonInputLayout cilFrequencyOfRepayment = rootView.findViewById(id);
      if (cilFrequencyOfRepayment == null) {
        break missingId;
      }

      id = R.id.cil_frequency_of_repayment_fund;
      CommonInputLayout cilFrequencyOfRepaymentFund = rootView.findViewById(id);
      if (cilFrequencyOfRepaymentFund == null) {
        break missingId;
      }

      id = R.id.cil_house_name;
      CommonInputLayout cilHouseName = rootView.findViewById(id);
      if (cilHouseName == null) {
        break missingId;
      }

      id = R.id.cil_house_value;
      CommonInputLayout cilHouseValue = rootView.findViewById(id);
      if (cilHouseValue == null) {
        break missingId;
      }

      id = R.id.cil_loan_amount;
      CommonInputLayout cilLoanAmount = rootView.findViewById(id);
      if (cilLoanAmount == null) {
        break missingId;
      }

      id = R.id.cil_loan_amount_fund;
      CommonInputLayout cilLoanAmountFund = rootView.findViewById(id);
      if (cilLoanAmountFund == null) {
        break missingId;
      }

      id = R.id.cil_loan_term;
      CommonInputLayout cilLoanTerm = rootView.findViewById(id);
      if (cilLoanTerm == null) {
        break missingId;
      }

      id = R.id.cil_loan_term_fund;
      CommonInputLayout cilLoanTermFund = rootView.findViewById(id);
      if (cilLoanTermFund == null) {
        break missingId;
      }

      id = R.id.cil_loans_type;
      CommonInputLayout cilLoansType = rootView.findViewById(id);
      if (cilLoansType == null) {
        break missingId;
      }

      id = R.id.cil_name;
      CommonInputLayout cilName = rootView.findViewById(id);
      if (cilName == null) {
        break missingId;
      }

      id = R.id.cil_repayment;
      CommonInputLayout cilRepayment = rootView.findViewById(id);
      if (cilRepayment == null) {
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

      // cl_one and cl_zero are required like every other id here: bind throws if either is absent.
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

      id = R.id.cl_two;
      ConstraintLayout clTwo = rootView.findViewById(id);
      if (clTwo == null) {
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

      // The id is referenced as R.id.linearLayout, the name generated from the layout's id, so
      // renaming the id in the layout changes this constant as well.
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_fund_title;
      AppCompatTextView tvFundTitle = rootView.findViewById(id);
      if (tvFundTitle == null) {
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

      id = R.id.tv_type;
      AppCompatTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // v_one_line and v_two_line are the last two checks, so they are reported only when every
      // earlier id exists.
      id = R.id.v_one_line;
      View vOneLine = rootView.findViewById(id);
      if (vOneLine == null) {
        break missingId;
      }

      id = R.id.v_two_line;
      View vTwoLine = rootView.findViewById(id);
      if (vTwoLine == null) {
        break missingId;
      }

      // Reached only when all thirty lookups have succeeded; the root cast to ConstraintLayout
      // happens here.
      return new FragmentRealEstateBinding((ConstraintLayout) rootView, btnSure,
          cilAnnualInterestRate, cilAnnualInterestRateFund, cilFirstRepaymentDate,
          cilFirstRepaymentDateFund, cilFrequencyOfRepayment, cilFrequencyOfRepaymentFund,
          cilHouseName, cilHouseValue, cilLoanAmount, cilLoanAmountFund, cilLoanTerm, cilLoanTermFund,
          cilLoansType, cilName, cilRepayment, cilRepaymentFund, cilSelectType, clOne, clThree,
          clTwo, clZero, etRemark, linearLayout, tvFundTitle, tvRemark, tvTitle, tvType, vOneLine,
          vTwoLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example one
    // ending in id/cil_loan_term, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is used for every missing view and escapes from bind and therefore
    // from both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
