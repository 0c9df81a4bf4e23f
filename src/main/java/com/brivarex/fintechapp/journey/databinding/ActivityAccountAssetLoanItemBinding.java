/*
 * Wraps an inflated loan-item layout whose root is a LinearLayout and holds direct references to
 * its nine text views, so callers skip repeated id lookups. inflate builds the view tree and
 * passes it to bind. bind resolves every child by id and fails on the first one it cannot find, so
 * a binding object exists only when all nine views were found. The fields are final and set once
 * in the private constructor.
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

/**
 * View binding for activity_account_asset_loan_item: the views of that layout that the code reaches, by id.
 */
public final class ActivityAccountAssetLoanItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it was given to LinearLayout, so a root of any
   * other type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLoanBalance;

  @NonNull
  public final TextView tvLoanInterest;

  @NonNull
  public final TextView tvLoanType;

  @NonNull
  public final TextView tvNextRepaymentBalance;

  @NonNull
  public final TextView tvNextRepaymentLabel;

  @NonNull
  public final TextView tvNextRepaymentUnit;

  @NonNull
  public final TextView tvRemainingPeriod;

  @NonNull
  public final TextView tvRepaymentDate;

  @NonNull
  public final TextView tvRepaymentType;

  /**
   * Private, so the only way to get an instance is bind, which passes in views it has already
   * checked for null.
   */
  private ActivityAccountAssetLoanItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLoanBalance,
      @NonNull TextView tvLoanInterest,
      @NonNull TextView tvLoanType,
      @NonNull TextView tvNextRepaymentBalance,
      @NonNull TextView tvNextRepaymentLabel,
      @NonNull TextView tvNextRepaymentUnit,
      @NonNull TextView tvRemainingPeriod,
      @NonNull TextView tvRepaymentDate,
      @NonNull TextView tvRepaymentType) {
    this.rootView = rootView;
    this.tvLoanBalance = tvLoanBalance;
    this.tvLoanInterest = tvLoanInterest;
    this.tvLoanType = tvLoanType;
    this.tvNextRepaymentBalance = tvNextRepaymentBalance;
    this.tvNextRepaymentLabel = tvNextRepaymentLabel;
    this.tvNextRepaymentUnit = tvNextRepaymentUnit;
    this.tvRemainingPeriod = tvRemainingPeriod;
    this.tvRepaymentDate = tvRepaymentDate;
    this.tvRepaymentType = tvRepaymentType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountAssetLoanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountAssetLoanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; false keeps
    // the inflater from attaching it, and attaching is done just below when asked.
    View root = inflater.inflate(R.layout.activity_account_asset_loan_item, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountAssetLoanItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below, with id
    // still holding the id that failed; for example, if tv_loan_type is absent, the lookups for
    // balance and interest succeed and the message names tv_loan_type.
    missingId: {
      id = R.id.tv_loan_balance;
      TextView tvLoanBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanBalance == null) {
        break missingId;
      }

      id = R.id.tv_loan_interest;
      TextView tvLoanInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanInterest == null) {
        break missingId;
      }

      id = R.id.tv_loan_type;
      TextView tvLoanType = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanType == null) {
        break missingId;
      }

      id = R.id.tv_next_repayment_balance;
      TextView tvNextRepaymentBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvNextRepaymentBalance == null) {
        break missingId;
      }

      id = R.id.tv_next_repayment_label;
      TextView tvNextRepaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNextRepaymentLabel == null) {
        break missingId;
      }

      id = R.id.tv_next_repayment_unit;
      TextView tvNextRepaymentUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvNextRepaymentUnit == null) {
        break missingId;
      }

      id = R.id.tv_remaining_period;
      TextView tvRemainingPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingPeriod == null) {
        break missingId;
      }

      id = R.id.tv_repayment_date;
      TextView tvRepaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaymentDate == null) {
        break missingId;
      }

      id = R.id.tv_repayment_type;
      TextView tvRepaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaymentType == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views.
      return new ActivityAccountAssetLoanItemBinding((LinearLayout) rootView, tvLoanBalance, tvLoanInterest, tvLoanType, tvNextRepaymentBalance, tvNextRepaymentLabel, tvNextRepaymentUnit, tvRemainingPeriod, tvRepaymentDate, tvRepaymentType);
    }
    // getResourceName gives the full package:type/entry name, so the error names the exact id that
    // was missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
