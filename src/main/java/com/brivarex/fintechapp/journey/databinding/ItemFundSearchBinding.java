/*
 * Gives typed access to the eleven named children of an item_fund_search row, among them fund
 * code, name, type, amount, return period, risk level, recommendation texts and a divider, plus
 * its LinearLayout root. The inflate calls create the tree and hand its root to bind; bind
 * resolves every child in a fixed order and builds the immutable binding only once all of them are
 * found. A layout missing any listed id makes bind throw at once rather than return a partly
 * filled object, so callers can use every field without null checks.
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
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for item_fund_search: the views of that layout that the code reaches, by id.
 */
public final class ItemFundSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOptional;

  @NonNull
  public final LinearLayout llFundInfo;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final TextView tvFundCode;

  @NonNull
  public final TextView tvFundName;

  @NonNull
  public final TextView tvFundType;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRecommendDesc;

  @NonNull
  public final TextView tvReturnPeriod;

  @NonNull
  public final TextView tvRiskLevel;

  /**
   * Typed as plain View, so the divider may be any view class in the layout.
   */
  @NonNull
  public final View viewLine;

  private ItemFundSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOptional,
      @NonNull LinearLayout llFundInfo,
      @NonNull LinearLayout llRecommend,
      @NonNull TextView tvFundCode,
      @NonNull TextView tvFundName,
      @NonNull TextView tvFundType,
      @NonNull TextView tvMoney,
      @NonNull TextView tvRecommendDesc,
      @NonNull TextView tvReturnPeriod,
      @NonNull TextView tvRiskLevel,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivOptional = ivOptional;
    this.llFundInfo = llFundInfo;
    this.llRecommend = llRecommend;
    this.tvFundCode = tvFundCode;
    this.tvFundName = tvFundName;
    this.tvFundType = tvFundType;
    this.tvMoney = tvMoney;
    this.tvRecommendDesc = tvRecommendDesc;
    this.tvReturnPeriod = tvReturnPeriod;
    this.tvRiskLevel = tvRiskLevel;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the returned view is the row root that bind expects;
    // attaching, when asked for, is done just below.
    View root = inflater.inflate(R.layout.item_fund_search, parent, false);
    // A true attachToParent with a null parent fails on addView, so callers that pass null must
    // pass false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, so when several ids are missing only the first is named; with
    // both iv_optional and tv_money absent, the message names iv_optional.
    missingId: {
      id = R.id.iv_optional;
      ImageView ivOptional = ViewBindings.findChildViewById(rootView, id);
      if (ivOptional == null) {
        break missingId;
      }

      id = R.id.ll_fund_info;
      LinearLayout llFundInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFundInfo == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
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

      id = R.id.tv_recommend_desc;
      TextView tvRecommendDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendDesc == null) {
        break missingId;
      }

      id = R.id.tv_return_period;
      TextView tvReturnPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnPeriod == null) {
        break missingId;
      }

      id = R.id.tv_risk_level;
      TextView tvRiskLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskLevel == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Cast of the root: if the layout's top view is not a LinearLayout, bind throws
      // ClassCastException even though every child was found.
      return new ItemFundSearchBinding((LinearLayout) rootView, ivOptional, llFundInfo, llRecommend, tvFundCode, tvFundName, tvFundType, tvMoney, tvRecommendDesc, tvReturnPeriod, tvRiskLevel, viewLine);
    }
    // getResourceName yields the full package:id/name form, so the message names the layout id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
