/*
 * Holds the header row views of fragment_account_long_asset_item_header: seven text labels and two
 * buttons under a LinearLayout root. Callers either inflate the layout through one of the two
 * inflate overloads or bind an existing view; both end in bind, whose nine lookups must all
 * succeed before the private constructor stores the views, so no binding with a missing field ever
 * reaches a caller.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for fragment_account_long_asset_item_header: the views of that layout that the code reaches, by id.
 */
public final class FragmentAccountLongAssetItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field name is its view id in camel case, for example m_balance_label becomes
   * mBalanceLabel, so renaming an id in the layout renames the field callers use.
   */
  @NonNull
  public final TextView mBalanceLabel;

  @NonNull
  public final TextView mBalanceUnitLabel;

  @NonNull
  public final TextView mCostLabel;

  /**
   * The binding attaches no click listener to either button; the caller does that on this field.
   */
  @NonNull
  public final Button mHeaderButton;

  @NonNull
  public final TextView mIncomeLabel;

  @NonNull
  public final Button mItemButton;

  @NonNull
  public final TextView mUpdateTimeLabel;

  @NonNull
  public final TextView mYesterdayIncomeLabel;

  @NonNull
  public final TextView mYesterdayIncomeTitleLabel;

  /**
   * Seven of the nine parameters are TextViews, so the argument order in bind's return must match
   * this list exactly; a swap compiles and shows the wrong value in the wrong label.
   */
  private FragmentAccountLongAssetItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mBalanceLabel,
      @NonNull TextView mBalanceUnitLabel,
      @NonNull TextView mCostLabel,
      @NonNull Button mHeaderButton,
      @NonNull TextView mIncomeLabel,
      @NonNull Button mItemButton,
      @NonNull TextView mUpdateTimeLabel,
      @NonNull TextView mYesterdayIncomeLabel,
      @NonNull TextView mYesterdayIncomeTitleLabel) {
    this.rootView = rootView;
    this.mBalanceLabel = mBalanceLabel;
    this.mBalanceUnitLabel = mBalanceUnitLabel;
    this.mCostLabel = mCostLabel;
    this.mHeaderButton = mHeaderButton;
    this.mIncomeLabel = mIncomeLabel;
    this.mItemButton = mItemButton;
    this.mUpdateTimeLabel = mUpdateTimeLabel;
    this.mYesterdayIncomeLabel = mYesterdayIncomeLabel;
    this.mYesterdayIncomeTitleLabel = mYesterdayIncomeTitleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountLongAssetItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are ignored until it is added to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLongAssetItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent build LayoutParams, and
    // the explicit addView below attaches only when asked; a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.fragment_account_long_asset_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLongAssetItemHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in alphabetical id order; the first null exits the block with id naming that
    // view.
    missingId: {
      id = R.id.m_balance_label;
      TextView mBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (mBalanceLabel == null) {
        break missingId;
      }

      id = R.id.m_balance_unit_label;
      TextView mBalanceUnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (mBalanceUnitLabel == null) {
        break missingId;
      }

      id = R.id.m_cost_label;
      TextView mCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (mCostLabel == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view with this id that is not a Button passes the null
      // check and fails with ClassCastException when assigned.
      id = R.id.m_header_button;
      Button mHeaderButton = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderButton == null) {
        break missingId;
      }

      id = R.id.m_income_label;
      TextView mIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (mIncomeLabel == null) {
        break missingId;
      }

      id = R.id.m_item_button;
      Button mItemButton = ViewBindings.findChildViewById(rootView, id);
      if (mItemButton == null) {
        break missingId;
      }

      id = R.id.m_update_time_label;
      TextView mUpdateTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (mUpdateTimeLabel == null) {
        break missingId;
      }

      id = R.id.m_yesterday_income_label;
      TextView mYesterdayIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (mYesterdayIncomeLabel == null) {
        break missingId;
      }

      id = R.id.m_yesterday_income_title_label;
      TextView mYesterdayIncomeTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (mYesterdayIncomeTitleLabel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine lookups succeed.
      return new FragmentAccountLongAssetItemHeaderBinding((LinearLayout) rootView, mBalanceLabel, mBalanceUnitLabel, mCostLabel, mHeaderButton, mIncomeLabel, mItemButton, mUpdateTimeLabel, mYesterdayIncomeLabel, mYesterdayIncomeTitleLabel);
    }
    // For example, if both m_income_label and m_update_time_label are missing, the fifth lookup
    // fails first, so only m_income_label appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
