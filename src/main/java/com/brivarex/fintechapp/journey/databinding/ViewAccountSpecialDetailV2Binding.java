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
 * View binding for view_account_special_detail_v2: the views of that layout that the code reaches, by id.
 */
public final class ViewAccountSpecialDetailV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDesensitize;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivRemarkMore;

  @NonNull
  public final View layoutEarningDetail;

  @NonNull
  public final View layoutHeader;

  @NonNull
  public final View mtvItemviewAcdTarget;

  @NonNull
  public final View mtvItemviewPersistDay;

  @NonNull
  public final View mtvItemviewTargetNetInvestment;

  @NonNull
  public final View mtvItemviewTodayEarning;

  @NonNull
  public final View mtvItemviewTotalAssets;

  @NonNull
  public final View mtvItemviewTotalEarning;

  @NonNull
  public final View mtvItemviewTotalEarningRate;

  @NonNull
  public final View todayEarningTag;

  @NonNull
  public final TextView tvEarningChart;

  @NonNull
  public final TextView tvEarningDetail;

  @NonNull
  public final TextView tvEarningLabel;

  @NonNull
  public final TextView tvEarningRateType;

  @NonNull
  public final TextView tvFlowDetail;

  @NonNull
  public final TextView tvNetInvestment;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSetTarget;

  @NonNull
  public final TextView tvTargetName;

  @NonNull
  public final TextView tvToggleEarning;

  @NonNull
  public final TextView tvTotalAssetChart;

  private ViewAccountSpecialDetailV2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDesensitize,
      @NonNull ImageView ivEdit,
      @NonNull ImageView ivRemarkMore,
      @NonNull View layoutEarningDetail,
      @NonNull View layoutHeader,
      @NonNull View mtvItemviewAcdTarget,
      @NonNull View mtvItemviewPersistDay,
      @NonNull View mtvItemviewTargetNetInvestment,
      @NonNull View mtvItemviewTodayEarning,
      @NonNull View mtvItemviewTotalAssets,
      @NonNull View mtvItemviewTotalEarning,
      @NonNull View mtvItemviewTotalEarningRate,
      @NonNull View todayEarningTag,
      @NonNull TextView tvEarningChart,
      @NonNull TextView tvEarningDetail,
      @NonNull TextView tvEarningLabel,
      @NonNull TextView tvEarningRateType,
      @NonNull TextView tvFlowDetail,
      @NonNull TextView tvNetInvestment,
      @NonNull TextView tvRemark,
      @NonNull TextView tvSetTarget,
      @NonNull TextView tvTargetName,
      @NonNull TextView tvToggleEarning,
      @NonNull TextView tvTotalAssetChart) {
    this.rootView = rootView;
    this.ivDesensitize = ivDesensitize;
    this.ivEdit = ivEdit;
    this.ivRemarkMore = ivRemarkMore;
    this.layoutEarningDetail = layoutEarningDetail;
    this.layoutHeader = layoutHeader;
    this.mtvItemviewAcdTarget = mtvItemviewAcdTarget;
    this.mtvItemviewPersistDay = mtvItemviewPersistDay;
    this.mtvItemviewTargetNetInvestment = mtvItemviewTargetNetInvestment;
    this.mtvItemviewTodayEarning = mtvItemviewTodayEarning;
    this.mtvItemviewTotalAssets = mtvItemviewTotalAssets;
    this.mtvItemviewTotalEarning = mtvItemviewTotalEarning;
    this.mtvItemviewTotalEarningRate = mtvItemviewTotalEarningRate;
    this.todayEarningTag = todayEarningTag;
    this.tvEarningChart = tvEarningChart;
    this.tvEarningDetail = tvEarningDetail;
    this.tvEarningLabel = tvEarningLabel;
    this.tvEarningRateType = tvEarningRateType;
    this.tvFlowDetail = tvFlowDetail;
    this.tvNetInvestment = tvNetInvestment;
    this.tvRemark = tvRemark;
    this.tvSetTarget = tvSetTarget;
    this.tvTargetName = tvTargetName;
    this.tvToggleEarning = tvToggleEarning;
    this.tvTotalAssetChart = tvTotalAssetChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountSpecialDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountSpecialDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_account_special_detail_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountSpecialDetailV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_desensitize;
      ImageView ivDesensitize = ViewBindings.findChildViewById(rootView, id);
      if (ivDesensitize == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_remark_more;
      ImageView ivRemarkMore = ViewBindings.findChildViewById(rootView, id);
      if (ivRemarkMore == null) {
        break missingId;
      }

      id = R.id.layout_earning_detail;
      View layoutEarningDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEarningDetail == null) {
        break missingId;
      }

      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.mtv_itemview_acd_target;
      View mtvItemviewAcdTarget = ViewBindings.findChildViewById(rootView, id);
      if (mtvItemviewAcdTarget == null) {
        break missingId;
      }

      id = R.id.mtv_itemview_persist_day;
      View mtvItemviewPersistDay = ViewBindings.findChildViewById(rootView, id);
      if (mtvItemviewPersistDay == null) {
        break missingId;
      }

      id = R.id.mtv_itemview_target_net_investment;
      View mtvItemviewTargetNetInvestment = ViewBindings.findChildViewById(rootView, id);
      if (mtvItemviewTargetNetInvestment == null) {
        break missingId;
      }

      id = R.id.mtv_itemview_today_earning;
      View mtvItemviewTodayEarning = ViewBindings.findChildViewById(rootView, id);
      if (mtvItemviewTodayEarning == null) {
        break missingId;
      }

      id = R.id.mtv_itemview_total_assets;
      View mtvItemviewTotalAssets = ViewBindings.findChildViewById(rootView, id);
      if (mtvItemviewTotalAssets == null) {
        break missingId;
      }

      id = R.id.mtv_itemview_total_earning;
      View mtvItemviewTotalEarning = ViewBindings.findChildViewById(rootView, id);
      if (mtvItemviewTotalEarning == null) {
        break missingId;
      }

      id = R.id.mtv_itemview_total_earning_rate;
      View mtvItemviewTotalEarningRate = ViewBindings.findChildViewById(rootView, id);
      if (mtvItemviewTotalEarningRate == null) {
        break missingId;
      }

      id = R.id.today_earning_tag;
      View todayEarningTag = ViewBindings.findChildViewById(rootView, id);
      if (todayEarningTag == null) {
        break missingId;
      }

      id = R.id.tv_earning_chart;
      TextView tvEarningChart = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningChart == null) {
        break missingId;
      }

      id = R.id.tv_earning_detail;
      TextView tvEarningDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningDetail == null) {
        break missingId;
      }

      id = R.id.tv_earning_label;
      TextView tvEarningLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningLabel == null) {
        break missingId;
      }

      id = R.id.tv_earning_rate_type;
      TextView tvEarningRateType = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningRateType == null) {
        break missingId;
      }

      id = R.id.tv_flow_detail;
      TextView tvFlowDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowDetail == null) {
        break missingId;
      }

      id = R.id.tv_net_investment;
      TextView tvNetInvestment = ViewBindings.findChildViewById(rootView, id);
      if (tvNetInvestment == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_set_target;
      TextView tvSetTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvSetTarget == null) {
        break missingId;
      }

      id = R.id.tv_target_name;
      TextView tvTargetName = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetName == null) {
        break missingId;
      }

      id = R.id.tv_toggle_earning;
      TextView tvToggleEarning = ViewBindings.findChildViewById(rootView, id);
      if (tvToggleEarning == null) {
        break missingId;
      }

      id = R.id.tv_total_asset_chart;
      TextView tvTotalAssetChart = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAssetChart == null) {
        break missingId;
      }

      return new ViewAccountSpecialDetailV2Binding((LinearLayout) rootView, ivDesensitize, ivEdit, ivRemarkMore, layoutEarningDetail, layoutHeader, mtvItemviewAcdTarget, mtvItemviewPersistDay, mtvItemviewTargetNetInvestment, mtvItemviewTodayEarning, mtvItemviewTotalAssets, mtvItemviewTotalEarning, mtvItemviewTotalEarningRate, todayEarningTag, tvEarningChart, tvEarningDetail, tvEarningLabel, tvEarningRateType, tvFlowDetail, tvNetInvestment, tvRemark, tvSetTarget, tvTargetName, tvToggleEarning, tvTotalAssetChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
