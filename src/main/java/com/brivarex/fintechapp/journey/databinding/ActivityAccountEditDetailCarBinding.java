/*
 * Binds the car account detail edit layout by looking up each required child view by id, checking
 * that none is missing, and keeping them with the root ConstraintLayout in final fields. inflate
 * builds the view tree and then calls bind, so both paths share one lookup sequence. bind walks
 * the ids in a fixed order inside a labelled block, stops at the first view it cannot find, and
 * throws with that id's resource name. The included toolbar is wrapped in its own
 * IncludeToolbarSubtitleBinding before construction. Several ids are looked up twice under
 * different names and types, so pairs such as assetImLayout and clAssetIm hold the same view.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.CommonInputLayout;

/**
 * Implements ViewBinding, so getRoot gives callers the top-level ConstraintLayout; all child
 * references are set once by the constructor and never reassigned.
 */
public final class ActivityAccountEditDetailCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * The CommonInputLayout fields come from ids with the cil_ prefix, and bind looks them up in the
   * order they are declared here.
   */
  @NonNull
  public final CommonInputLayout annualInterestRateFundInput;

  @NonNull
  public final CommonInputLayout firstRepaymentDateFundInput;

  @NonNull
  public final CommonInputLayout loanTermFundInput;

  @NonNull
  public final CommonInputLayout loanedInput;

  @NonNull
  public final CommonInputLayout repaymentFundInput;

  /**
   * Found from cl_account.
   */
  @NonNull
  public final ConstraintLayout accountLayout;

  /**
   * Found from cl_asset_im, the same id clAssetIm uses, so both fields hold one view.
   */
  @NonNull
  public final ConstraintLayout assetImLayout;

  /**
   * Found from cl_business_loan, the same id clBusinessLoan uses, so both fields hold one view.
   */
  @NonNull
  public final ConstraintLayout businessLoanLayout;

  /**
   * A nested binding rather than a View: bind wraps the include_top view with
   * IncludeToolbarSubtitleBinding.bind, so the toolbar's children are reached through this object.
   */
  @NonNull
  public final IncludeToolbarSubtitleBinding includeTop;

  @NonNull
  public final TextView assetImText;

  @NonNull
  public final TextView eachRepayOneText;

  /**
   * Typed as TextInputEditText from tv_each_repay_one_value; tvEachRepayOneValue holds the same
   * view typed only as TextView.
   */
  @NonNull
  public final TextInputEditText eachRepayOneValueInput;

  @NonNull
  public final TextView eachRepayOneValueText;

  /**
   * Same view as tvHouseNameText, both found from tv_house_name_text.
   */
  @NonNull
  public final TextInputEditText houseNameTextInput;

  /**
   * An EditText from tv_house_name_value; tvHouseNameValue refers to the same view as a TextView.
   */
  @NonNull
  public final EditText houseNameValueInput;

  @NonNull
  public final TextView houseNameValueText;

  @NonNull
  public final TextView propertyNameText;

  @NonNull
  public final TextView propertyValueText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextInputEditText remarkValueInput;

  /**
   * The plain View fields come from view_ ids and are only checked for presence, never cast to a
   * narrower type.
   */
  @NonNull
  public final View annualRateOneView;

  @NonNull
  public final View assetImView;

  @NonNull
  public final View eachRepayValueOneView;

  @NonNull
  public final View firstRepayOneView;

  @NonNull
  public final View fundImView;

  @NonNull
  public final View houseNameView;

  @NonNull
  public final View houseValueView;

  @NonNull
  public final View loanMethodView;

  @NonNull
  public final View loanTermFundView;

  @NonNull
  public final View repayOneView;

  @NonNull
  public final ConstraintLayout clAssetIm;

  @NonNull
  public final ConstraintLayout clBusinessLoan;

  @NonNull
  public final TextView tvEachRepayOneValue;

  @NonNull
  public final TextView tvHouseNameText;

  @NonNull
  public final TextView tvHouseNameValue;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   * The assignments run in a different order from the parameters, which has no effect because each
   * one is independent.
   */
  private ActivityAccountEditDetailCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull CommonInputLayout annualInterestRateFundInput,
      @NonNull CommonInputLayout firstRepaymentDateFundInput,
      @NonNull CommonInputLayout loanTermFundInput, @NonNull CommonInputLayout loanedInput,
      @NonNull CommonInputLayout repaymentFundInput, @NonNull ConstraintLayout accountLayout,
      @NonNull ConstraintLayout assetImLayout, @NonNull ConstraintLayout businessLoanLayout,
      @NonNull IncludeToolbarSubtitleBinding includeTop, @NonNull TextView assetImText,
      @NonNull TextView eachRepayOneText, @NonNull TextInputEditText eachRepayOneValueInput,
      @NonNull TextView eachRepayOneValueText, @NonNull TextInputEditText houseNameTextInput,
      @NonNull EditText houseNameValueInput, @NonNull TextView houseNameValueText,
      @NonNull TextView propertyNameText, @NonNull TextView propertyValueText,
      @NonNull TextView remarkText, @NonNull TextInputEditText remarkValueInput,
      @NonNull View annualRateOneView, @NonNull View assetImView,
      @NonNull View eachRepayValueOneView, @NonNull View firstRepayOneView,
      @NonNull View fundImView, @NonNull View houseNameView, @NonNull View houseValueView,
      @NonNull View loanMethodView, @NonNull View loanTermFundView, @NonNull View repayOneView,
      @NonNull ConstraintLayout clAssetIm,
      @NonNull ConstraintLayout clBusinessLoan,
      @NonNull TextView tvEachRepayOneValue,
      @NonNull TextView tvHouseNameText,
      @NonNull TextView tvHouseNameValue) {
    this.clAssetIm = clAssetIm;
    this.clBusinessLoan = clBusinessLoan;
    this.tvEachRepayOneValue = tvEachRepayOneValue;
    this.tvHouseNameText = tvHouseNameText;
    this.tvHouseNameValue = tvHouseNameValue;
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.annualInterestRateFundInput = annualInterestRateFundInput;
    this.firstRepaymentDateFundInput = firstRepaymentDateFundInput;
    this.loanTermFundInput = loanTermFundInput;
    this.loanedInput = loanedInput;
    this.repaymentFundInput = repaymentFundInput;
    this.accountLayout = accountLayout;
    this.assetImLayout = assetImLayout;
    this.businessLoanLayout = businessLoanLayout;
    this.includeTop = includeTop;
    this.assetImText = assetImText;
    this.eachRepayOneText = eachRepayOneText;
    this.eachRepayOneValueInput = eachRepayOneValueInput;
    this.eachRepayOneValueText = eachRepayOneValueText;
    this.houseNameTextInput = houseNameTextInput;
    this.houseNameValueInput = houseNameValueInput;
    this.houseNameValueText = houseNameValueText;
    this.propertyNameText = propertyNameText;
    this.propertyValueText = propertyValueText;
    this.remarkText = remarkText;
    this.remarkValueInput = remarkValueInput;
    this.annualRateOneView = annualRateOneView;
    this.assetImView = assetImView;
    this.eachRepayValueOneView = eachRepayValueOneView;
    this.firstRepayOneView = firstRepayOneView;
    this.fundImView = fundImView;
    this.houseNameView = houseNameView;
    this.houseValueView = houseValueView;
    this.loanMethodView = loanMethodView;
    this.loanTermFundView = loanTermFundView;
    this.repayOneView = repayOneView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, not the parent given to inflate.
    return rootView;
  }

  @NonNull
  public static ActivityAccountEditDetailCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountEditDetailCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root rather
    // than the parent; passing parent still lets the inflater build layout parameters suited to
    // it.
    View root = inflater.inflate(R.layout.activity_account_edit_detail_car, parent, false);
    if (attachToParent) {
      // Because attaching is done by hand, parent must be non-null whenever attachToParent is
      // true, or this call throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attachment, so both cases search the same subtree under root.
    return bind(root);
  }

  @NonNull
  public static ActivityAccountEditDetailCarBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Every failed lookup breaks out of this block to the throw at its end; reaching the return
    // means all lookups succeeded.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null when nothing matches. The result is cast to the declared type, so a view
      // of another class with this id raises ClassCastException rather than the missing-id error.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cil_annual_interest_rate_fund;
      CommonInputLayout annualInterestRateFundInput = ViewBindings.findChildViewById(rootView, id);
      if (annualInterestRateFundInput == null) {
        break missingId;
      }

      id = R.id.cil_first_repayment_date_fund;
      CommonInputLayout firstRepaymentDateFundInput = ViewBindings.findChildViewById(rootView, id);
      if (firstRepaymentDateFundInput == null) {
        break missingId;
      }

      id = R.id.cil_loan_term_fund;
      CommonInputLayout loanTermFundInput = ViewBindings.findChildViewById(rootView, id);
      if (loanTermFundInput == null) {
        break missingId;
      }

      id = R.id.cil_loaned;
      CommonInputLayout loanedInput = ViewBindings.findChildViewById(rootView, id);
      if (loanedInput == null) {
        break missingId;
      }

      id = R.id.cil_repayment_fund;
      CommonInputLayout repaymentFundInput = ViewBindings.findChildViewById(rootView, id);
      if (repaymentFundInput == null) {
        break missingId;
      }

      id = R.id.cl_account;
      ConstraintLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.cl_asset_im;
      ConstraintLayout assetImLayout = ViewBindings.findChildViewById(rootView, id);
      if (assetImLayout == null) {
        break missingId;
      }

      id = R.id.cl_business_loan;
      ConstraintLayout businessLoanLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessLoanLayout == null) {
        break missingId;
      }

      id = R.id.include_top;
      // Looked up as a plain View because it is the root of an included layout; it is then handed
      // to the included binding's own bind.
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so it is created even if a later
      // id turns out to be missing.
      IncludeToolbarSubtitleBinding binding_includeTop = IncludeToolbarSubtitleBinding.bind(includeTop);

      id = R.id.tv_asset_im;
      TextView assetImText = ViewBindings.findChildViewById(rootView, id);
      if (assetImText == null) {
        break missingId;
      }

      id = R.id.tv_each_repay_one;
      TextView eachRepayOneText = ViewBindings.findChildViewById(rootView, id);
      if (eachRepayOneText == null) {
        break missingId;
      }

      id = R.id.tv_each_repay_one_value;
      // Typed as TextInputEditText here; the same id is fetched again near the end as a TextView.
      TextInputEditText eachRepayOneValueInput = ViewBindings.findChildViewById(rootView, id);
      if (eachRepayOneValueInput == null) {
        break missingId;
      }

      id = R.id.tv_each_repay_one_value_text;
      TextView eachRepayOneValueText = ViewBindings.findChildViewById(rootView, id);
      if (eachRepayOneValueText == null) {
        break missingId;
      }

      id = R.id.tv_house_name_text;
      TextInputEditText houseNameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (houseNameTextInput == null) {
        break missingId;
      }

      id = R.id.tv_house_name_value;
      EditText houseNameValueInput = ViewBindings.findChildViewById(rootView, id);
      if (houseNameValueInput == null) {
        break missingId;
      }

      id = R.id.tv_house_name_value_text;
      TextView houseNameValueText = ViewBindings.findChildViewById(rootView, id);
      if (houseNameValueText == null) {
        break missingId;
      }

      id = R.id.tv_property_name;
      TextView propertyNameText = ViewBindings.findChildViewById(rootView, id);
      if (propertyNameText == null) {
        break missingId;
      }

      id = R.id.tv_property_value;
      TextView propertyValueText = ViewBindings.findChildViewById(rootView, id);
      if (propertyValueText == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.tv_remark_value;
      TextInputEditText remarkValueInput = ViewBindings.findChildViewById(rootView, id);
      if (remarkValueInput == null) {
        break missingId;
      }

      id = R.id.view_annual_rate_one;
      // View-typed lookups accept any class of view with the id, so only a missing view can make
      // them fail.
      View annualRateOneView = ViewBindings.findChildViewById(rootView, id);
      if (annualRateOneView == null) {
        break missingId;
      }

      id = R.id.view_asset_im;
      View assetImView = ViewBindings.findChildViewById(rootView, id);
      if (assetImView == null) {
        break missingId;
      }

      id = R.id.view_each_repay_value_one;
      View eachRepayValueOneView = ViewBindings.findChildViewById(rootView, id);
      if (eachRepayValueOneView == null) {
        break missingId;
      }

      id = R.id.view_first_repay_one;
      View firstRepayOneView = ViewBindings.findChildViewById(rootView, id);
      if (firstRepayOneView == null) {
        break missingId;
      }

      id = R.id.view_fund_im;
      View fundImView = ViewBindings.findChildViewById(rootView, id);
      if (fundImView == null) {
        break missingId;
      }

      id = R.id.view_house_name;
      View houseNameView = ViewBindings.findChildViewById(rootView, id);
      if (houseNameView == null) {
        break missingId;
      }

      id = R.id.view_house_value;
      View houseValueView = ViewBindings.findChildViewById(rootView, id);
      if (houseValueView == null) {
        break missingId;
      }

      id = R.id.view_loan_method;
      View loanMethodView = ViewBindings.findChildViewById(rootView, id);
      if (loanMethodView == null) {
        break missingId;
      }

      id = R.id.view_loan_term_fund;
      View loanTermFundView = ViewBindings.findChildViewById(rootView, id);
      if (loanTermFundView == null) {
        break missingId;
      }

      id = R.id.view_repay_one;
      View repayOneView = ViewBindings.findChildViewById(rootView, id);
      if (repayOneView == null) {
        break missingId;
      }

      // Repeats the cl_asset_im lookup and returns the same view as assetImLayout, so both fields
      // stay tied to the layout's single view with that id.
      id = R.id.cl_asset_im;
      ConstraintLayout clAssetIm = ViewBindings.findChildViewById(rootView, id);
      if (clAssetIm == null) {
        break missingId;
      }

      id = R.id.cl_business_loan;
      ConstraintLayout clBusinessLoan = ViewBindings.findChildViewById(rootView, id);
      if (clBusinessLoan == null) {
        break missingId;
      }

      // Same id as eachRepayOneValueInput, now typed as TextView; the cast succeeds because
      // TextInputEditText is a TextView subclass.
      id = R.id.tv_each_repay_one_value;
      TextView tvEachRepayOneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEachRepayOneValue == null) {
        break missingId;
      }

      id = R.id.tv_house_name_text;
      TextView tvHouseNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseNameText == null) {
        break missingId;
      }

      id = R.id.tv_house_name_value;
      TextView tvHouseNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseNameValue == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly; many neighbouring
      // parameters share a type, so a swap would still compile but store the wrong view in a
      // field.
      return new ActivityAccountEditDetailCarBinding((ConstraintLayout) rootView, btnConfirm,
          annualInterestRateFundInput, firstRepaymentDateFundInput, loanTermFundInput, loanedInput,
          repaymentFundInput, accountLayout, assetImLayout, businessLoanLayout, binding_includeTop,
          assetImText, eachRepayOneText, eachRepayOneValueInput, eachRepayOneValueText,
          houseNameTextInput, houseNameValueInput, houseNameValueText, propertyNameText,
          propertyValueText, remarkText, remarkValueInput, annualRateOneView, assetImView,
          eachRepayValueOneView, firstRepayOneView, fundImView, houseNameView, houseValueView,
          loanMethodView, loanTermFundView, repayOneView, clAssetIm, clBusinessLoan, tvEachRepayOneValue, tvHouseNameText, tvHouseNameValue);
    }
    // getResourceName turns the id into its package:type/entry form for the message, so a missing
    // btn_confirm yields a name ending in id/btn_confirm; it throws Resources.NotFoundException if
    // the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
