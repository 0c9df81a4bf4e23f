/*
 * Holds the views of the activity_account_asset_detail_fang layout so callers reach them without
 * lookups. inflate inflates the layout unattached, adds it to the parent when asked and passes it
 * to bind. bind finds each required child by id in a fixed order, then either builds the binding
 * or throws, naming the first child it could not find. The root view must be a LinearLayout, since
 * bind casts it.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;

/**
 * View binding for activity_account_asset_detail_fang: the views of that layout that the code reaches, by id.
 */
public final class ActivityAccountAssetDetailFangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLoan;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLoanType;

  @NonNull
  public final TextView tvPropertyType;

  /**
   * Typed as MoneyTextView, so bind fails with a ClassCastException if the view with this id is of
   * another type.
   */
  @NonNull
  public final MoneyTextView tvRemark;

  @NonNull
  public final TextView tvTotalValue;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private ActivityAccountAssetDetailFangBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLoan,
      @NonNull TextView tvBalance,
      @NonNull TextView tvEdit,
      @NonNull TextView tvLoanType,
      @NonNull TextView tvPropertyType,
      @NonNull MoneyTextView tvRemark,
      @NonNull TextView tvTotalValue,
      @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.rvLoan = rvLoan;
    this.tvBalance = tvBalance;
    this.tvEdit = tvEdit;
    this.tvLoanType = tvLoanType;
    this.tvPropertyType = tvPropertyType;
    this.tvRemark = tvRemark;
    this.tvTotalValue = tvTotalValue;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountAssetDetailFangBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater makes no layout params for the root from its layout_
    // attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountAssetDetailFangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the layout's own root comes back rather than the
    // parent. When attachToParent is true, the parent must be non-null and receives the view
    // through addView.
    View root = inflater.inflate(R.layout.activity_account_asset_detail_fang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountAssetDetailFangBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break leaves this block with id still holding the id whose lookup failed, which skips the
    // return below.
    missingId: {
      id = R.id.rv_loan;
      RecyclerView rvLoan = ViewBindings.findChildViewById(rootView, id);
      if (rvLoan == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_loan_type;
      TextView tvLoanType = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanType == null) {
        break missingId;
      }

      id = R.id.tv_property_type;
      TextView tvPropertyType = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyType == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      MoneyTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_total_value;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // Reached only when all eight lookups have succeeded; the arguments follow the constructor's
      // parameter order.
      return new ActivityAccountAssetDetailFangBinding((LinearLayout) rootView, rvLoan, tvBalance, tvEdit, tvLoanType, tvPropertyType, tvRemark, tvTotalValue, tvUpdateTime);
    }
    // getResourceName turns the numeric id into its package:type/name resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
