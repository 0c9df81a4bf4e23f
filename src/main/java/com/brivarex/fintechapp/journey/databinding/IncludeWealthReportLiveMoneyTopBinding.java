/*
 * Binds the include_wealth_report_live_money_top layout. inflate inflates it unattached and passes
 * the root to bind. bind resolves thirteen ids in order, throws on the first missing one, and
 * otherwise casts the root to LinearLayout and builds the binding from the found views. The
 * constructor keeps each found view in a final public field, and getRoot returns the root.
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
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class IncludeWealthReportLiveMoneyTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEarningChange;

  @NonNull
  public final ImageView ivPropertyChange;

  @NonNull
  public final LinearLayout llEarningsChange;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final LinearLayout llPropertyChange;

  @NonNull
  public final TextView tvEarningChange;

  @NonNull
  public final TextView tvEye;

  @NonNull
  public final TextView tvInvestmentAssetMoney;

  @NonNull
  public final TextView tvPropertyChange;

  @NonNull
  public final TextView tvRightTopTitle;

  @NonNull
  public final TextView tvTotalIncome;

  /**
   * Declared as plain View, like vPropertyChange, so only base View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View vEarningsChange;

  @NonNull
  public final View vPropertyChange;

  /**
   * Called only from bind, once all thirteen lookups have returned non-null views.
   */
  private IncludeWealthReportLiveMoneyTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEarningChange, @NonNull ImageView ivPropertyChange,
      @NonNull LinearLayout llEarningsChange, @NonNull LinearLayout llLine,
      @NonNull LinearLayout llPropertyChange, @NonNull TextView tvEarningChange,
      @NonNull TextView tvEye, @NonNull TextView tvInvestmentAssetMoney,
      @NonNull TextView tvPropertyChange, @NonNull TextView tvRightTopTitle,
      @NonNull TextView tvTotalIncome, @NonNull View vEarningsChange,
      @NonNull View vPropertyChange) {
    this.rootView = rootView;
    this.ivEarningChange = ivEarningChange;
    this.ivPropertyChange = ivPropertyChange;
    this.llEarningsChange = llEarningsChange;
    this.llLine = llLine;
    this.llPropertyChange = llPropertyChange;
    this.tvEarningChange = tvEarningChange;
    this.tvEye = tvEye;
    this.tvInvestmentAssetMoney = tvInvestmentAssetMoney;
    this.tvPropertyChange = tvPropertyChange;
    this.tvRightTopTitle = tvRightTopTitle;
    this.tvTotalIncome = tvTotalIncome;
    this.vEarningsChange = vEarningsChange;
    this.vPropertyChange = vPropertyChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWealthReportLiveMoneyTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWealthReportLiveMoneyTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root itself, which is
    // what bind needs. The parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.include_wealth_report_live_money_top, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWealthReportLiveMoneyTopBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the error path can name the first view that was
    // not found.
    int id;
    // Any null lookup breaks out of this block to the exception below. Lookup order decides which
    // id is reported when several are missing.
    missingId: {
      id = R.id.iv_earning_change;
      ImageView ivEarningChange = rootView.findViewById(id);
      if (ivEarningChange == null) {
        break missingId;
      }

      id = R.id.iv_property_change;
      ImageView ivPropertyChange = rootView.findViewById(id);
      if (ivPropertyChange == null) {
        break missingId;
      }

      id = R.id.ll_earnings_change;
      LinearLayout llEarningsChange = rootView.findViewById(id);
      if (llEarningsChange == null) {
        break missingId;
      }

      id = R.id.ll_line;
      LinearLayout llLine = rootView.findViewById(id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.ll_property_change;
      LinearLayout llPropertyChange = rootView.findViewById(id);
      if (llPropertyChange == null) {
        break missingId;
      }

      id = R.id.tv_earning_change;
      TextView tvEarningChange = rootView.findViewById(id);
      if (tvEarningChange == null) {
        break missingId;
      }

      id = R.id.tv_eye;
      TextView tvEye = rootView.findViewById(id);
      if (tvEye == null) {
        break missingId;
      }

      id = R.id.tv_investment_asset_money;
      TextView tvInvestmentAssetMoney = rootView.findViewById(id);
      if (tvInvestmentAssetMoney == null) {
        break missingId;
      }

      id = R.id.tv_property_change;
      TextView tvPropertyChange = rootView.findViewById(id);
      if (tvPropertyChange == null) {
        break missingId;
      }

      id = R.id.tv_right_top_title;
      TextView tvRightTopTitle = rootView.findViewById(id);
      if (tvRightTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_income;
      TextView tvTotalIncome = rootView.findViewById(id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      id = R.id.v_earnings_change;
      View vEarningsChange = rootView.findViewById(id);
      if (vEarningsChange == null) {
        break missingId;
      }

      id = R.id.v_property_change;
      View vPropertyChange = rootView.findViewById(id);
      if (vPropertyChange == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new IncludeWealthReportLiveMoneyTopBinding((LinearLayout) rootView, ivEarningChange,
          ivPropertyChange, llEarningsChange, llLine, llPropertyChange, tvEarningChange, tvEye,
          tvInvestmentAssetMoney, tvPropertyChange, tvRightTopTitle, tvTotalIncome,
          vEarningsChange, vPropertyChange);
    }
    // Turns the failing id into its full resource name, for example package:id/ll_line when
    // ll_line is absent, and throws instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
