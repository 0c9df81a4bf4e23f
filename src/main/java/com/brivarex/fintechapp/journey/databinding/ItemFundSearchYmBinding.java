/*
 * Binds an item_fund_search_ym row, which holds the fund-information group, code, name, type,
 * amount, return-period text and divider under a LinearLayout root. It has the same ids as
 * ItemFundSearchBinding minus the optional icon, recommendation group and text, and risk-level
 * text, so bind resolves seven children instead of eleven. Inflate produces the tree, bind checks
 * each required child in order, and a complete set yields an immutable binding; any gap throws
 * with the missing id's name.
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
 * View binding for item_fund_search_ym: the views of that layout that the code reaches, by id.
 */
public final class ItemFundSearchYmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the view with this id must be a LinearLayout or the lookup's cast
   * fails.
   */
  @NonNull
  public final LinearLayout llFundInfo;

  @NonNull
  public final TextView tvFundCode;

  @NonNull
  public final TextView tvFundName;

  @NonNull
  public final TextView tvFundType;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvReturnPeriod;

  @NonNull
  public final View viewLine;

  private ItemFundSearchYmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFundInfo,
      @NonNull TextView tvFundCode,
      @NonNull TextView tvFundName,
      @NonNull TextView tvFundType,
      @NonNull TextView tvMoney,
      @NonNull TextView tvReturnPeriod,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.llFundInfo = llFundInfo;
    this.tvFundCode = tvFundCode;
    this.tvFundName = tvFundName;
    this.tvFundType = tvFundType;
    this.tvMoney = tvMoney;
    this.tvReturnPeriod = tvReturnPeriod;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundSearchYmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundSearchYmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the row root as the return value for bind, while a
    // non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.item_fund_search_ym, parent, false);
    // Callers passing a null parent must keep attachToParent false, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundSearchYmBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Checks stop at the first null; if tv_fund_code and tv_money are both missing, only
    // tv_fund_code is reported because it is tried earlier.
    missingId: {
      id = R.id.ll_fund_info;
      LinearLayout llFundInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFundInfo == null) {
        break missingId;
      }

      id = R.id.tv_fund_code;
      TextView tvFundCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFundCode == null) {
        break missingId;
      }

      id = R.id.tv_fund_name;
      TextView tvFundName = ViewBindings.findChildViewById(rootView, id);
      if (tvFundName == null) {
        break missingId;
      }

      id = R.id.tv_fund_type;
      TextView tvFundType = ViewBindings.findChildViewById(rootView, id);
      if (tvFundType == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_return_period;
      TextView tvReturnPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnPeriod == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Only reached with all seven children found; the root must be a LinearLayout for the cast
      // to succeed.
      return new ItemFundSearchYmBinding((LinearLayout) rootView, llFundInfo, tvFundCode, tvFundName, tvFundType, tvMoney, tvReturnPeriod, viewLine);
    }
    // The message carries the full resource name of the id left in id, so a layout that dropped a
    // view points straight to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
