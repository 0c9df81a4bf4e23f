/*
 * Exposes the twenty-three child views of the itemview_account_common_detail layout as typed
 * fields: image views, a ToggleImage, seven MoneyTextViews, one view typed only as View, and text
 * views. Both inflate overloads end in bind, which can also be called on an already inflated root.
 * bind looks each id up in string order and lets the declared variable type cast the result. It
 * throws NullPointerException naming the first missing id and finally casts the root to
 * LinearLayout. The instance holds only these references and does no formatting or event handling.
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
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;
import com.brivarex.fintechapp.journey.common.widget.ToggleImage;

/**
 * View binding for itemview_account_common_detail: the views of that layout that the code reaches, by id.
 */
public final class ItemviewAccountCommonDetailBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which keeps its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemviewAcdEdit;

  /**
   * A ToggleImage despite the iv prefix, so callers can use that widget's own methods without
   * casting.
   */
  @NonNull
  public final ToggleImage ivItemviewDesensitize;

  @NonNull
  public final ImageView ivItemviewRemarkMore;

  /**
   * Held only as View: any widget class under this id binds, and callers needing something
   * narrower must cast it themselves.
   */
  @NonNull
  public final View layoutItemviewMoreDetail;

  /**
   * A TextView despite the layout prefix, so it carries text rather than child views.
   */
  @NonNull
  public final TextView layoutItemviewTodayEarningTip;

  /**
   * The seven MoneyTextView fields from here only locate views; their values are set by callers.
   */
  @NonNull
  public final MoneyTextView mtvItemviewAcdTarget;

  @NonNull
  public final MoneyTextView mtvItemviewPersistDay;

  @NonNull
  public final MoneyTextView mtvItemviewTargetNetInvestment;

  @NonNull
  public final MoneyTextView mtvItemviewTodayEarning;

  @NonNull
  public final MoneyTextView mtvItemviewTotalAssets;

  @NonNull
  public final MoneyTextView mtvItemviewTotalEarning;

  @NonNull
  public final MoneyTextView mtvItemviewTotalEarningRate;

  @NonNull
  public final TextView tvItemviewAcdRemark;

  @NonNull
  public final TextView tvItemviewAcdToggleDetail;

  @NonNull
  public final TextView tvItemviewEarningDetail;

  @NonNull
  public final TextView tvItemviewEarningRateTitle;

  @NonNull
  public final TextView tvItemviewEarningTitle;

  @NonNull
  public final TextView tvItemviewFlowDetail;

  @NonNull
  public final TextView tvItemviewNetInvestment;

  @NonNull
  public final TextView tvItemviewSetTarget;

  @NonNull
  public final TextView tvItemviewTargetName;

  @NonNull
  public final TextView tvItemviewTotalAssetsTitle;

  @NonNull
  public final TextView tvItemviewTotalEarningTitle;

  /**
   * Twenty-four parameters in the same string order as bind's lookups; many share a type, so
   * swapping two TextView arguments still compiles and binds each field to the other's view.
   */
  private ItemviewAccountCommonDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemviewAcdEdit,
      @NonNull ToggleImage ivItemviewDesensitize,
      @NonNull ImageView ivItemviewRemarkMore,
      @NonNull View layoutItemviewMoreDetail,
      @NonNull TextView layoutItemviewTodayEarningTip,
      @NonNull MoneyTextView mtvItemviewAcdTarget,
      @NonNull MoneyTextView mtvItemviewPersistDay,
      @NonNull MoneyTextView mtvItemviewTargetNetInvestment,
      @NonNull MoneyTextView mtvItemviewTodayEarning,
      @NonNull MoneyTextView mtvItemviewTotalAssets,
      @NonNull MoneyTextView mtvItemviewTotalEarning,
      @NonNull MoneyTextView mtvItemviewTotalEarningRate,
      @NonNull TextView tvItemviewAcdRemark,
      @NonNull TextView tvItemviewAcdToggleDetail,
      @NonNull TextView tvItemviewEarningDetail,
      @NonNull TextView tvItemviewEarningRateTitle,
      @NonNull TextView tvItemviewEarningTitle,
      @NonNull TextView tvItemviewFlowDetail,
      @NonNull TextView tvItemviewNetInvestment,
      @NonNull TextView tvItemviewSetTarget,
      @NonNull TextView tvItemviewTargetName,
      @NonNull TextView tvItemviewTotalAssetsTitle,
      @NonNull TextView tvItemviewTotalEarningTitle) {
    this.rootView = rootView;
    this.ivItemviewAcdEdit = ivItemviewAcdEdit;
    this.ivItemviewDesensitize = ivItemviewDesensitize;
    this.ivItemviewRemarkMore = ivItemviewRemarkMore;
    this.layoutItemviewMoreDetail = layoutItemviewMoreDetail;
    this.layoutItemviewTodayEarningTip = layoutItemviewTodayEarningTip;
    this.mtvItemviewAcdTarget = mtvItemviewAcdTarget;
    this.mtvItemviewPersistDay = mtvItemviewPersistDay;
    this.mtvItemviewTargetNetInvestment = mtvItemviewTargetNetInvestment;
    this.mtvItemviewTodayEarning = mtvItemviewTodayEarning;
    this.mtvItemviewTotalAssets = mtvItemviewTotalAssets;
    this.mtvItemviewTotalEarning = mtvItemviewTotalEarning;
    this.mtvItemviewTotalEarningRate = mtvItemviewTotalEarningRate;
    this.tvItemviewAcdRemark = tvItemviewAcdRemark;
    this.tvItemviewAcdToggleDetail = tvItemviewAcdToggleDetail;
    this.tvItemviewEarningDetail = tvItemviewEarningDetail;
    this.tvItemviewEarningRateTitle = tvItemviewEarningRateTitle;
    this.tvItemviewEarningTitle = tvItemviewEarningTitle;
    this.tvItemviewFlowDetail = tvItemviewFlowDetail;
    this.tvItemviewNetInvestment = tvItemviewNetInvestment;
    this.tvItemviewSetTarget = tvItemviewSetTarget;
    this.tvItemviewTargetName = tvItemviewTargetName;
    this.tvItemviewTotalAssetsTitle = tvItemviewTotalAssetsTitle;
    this.tvItemviewTotalEarningTitle = tvItemviewTotalEarningTitle;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers get the concrete
   * root class without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewAccountCommonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewAccountCommonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns this layout's root rather than the parent because attachToRoot is false; the parent
    // only supplies layout parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.itemview_account_common_detail, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so if a child is missing the exception is thrown
      // with the view already inside the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewAccountCommonDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before every lookup so that, after a break, it names the view that was not
    // found; checks stop at the first failure, so later missing views go unreported.
    missingId: {
      id = R.id.iv_itemview_acd_edit;
      ImageView ivItemviewAcdEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivItemviewAcdEdit == null) {
        break missingId;
      }

      id = R.id.iv_itemview_desensitize;
      // findChildViewById is generic, so the assignment casts: a view under this id that is not a
      // ToggleImage throws ClassCastException, not the missing-view error.
      ToggleImage ivItemviewDesensitize = ViewBindings.findChildViewById(rootView, id);
      if (ivItemviewDesensitize == null) {
        break missingId;
      }

      id = R.id.iv_itemview_remark_more;
      ImageView ivItemviewRemarkMore = ViewBindings.findChildViewById(rootView, id);
      if (ivItemviewRemarkMore == null) {
        break missingId;
      }

      id = R.id.layout_itemview_more_detail;
      // Any view class passes this lookup because the variable is typed View.
      View layoutItemviewMoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemviewMoreDetail == null) {
        break missingId;
      }

      id = R.id.layout_itemview_today_earning_tip;
      // Must be a TextView or subclass for the cast on assignment to succeed.
      TextView layoutItemviewTodayEarningTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemviewTodayEarningTip == null) {
        break missingId;
      }

      id = R.id.mtv_itemview_acd_target;
      // From here to mtv_itemview_total_earning_rate each result must be a MoneyTextView, or the
      // cast on assignment fails.
      MoneyTextView mtvItemviewAcdTarget = ViewBindings.findChildViewById(rootView, id);
      if (mtvItemviewAcdTarget == null) {
        break missingId;
      }

      id = R.id.mtv_itemview_persist_day;
      MoneyTextView mtvItemviewPersistDay = ViewBindings.findChildViewById(rootView, id);
      if (mtvItemviewPersistDay == null) {
        break missingId;
      }

      id = R.id.mtv_itemview_target_net_investment;
      MoneyTextView mtvItemviewTargetNetInvestment = ViewBindings.findChildViewById(rootView, id);
      if (mtvItemviewTargetNetInvestment == null) {
        break missingId;
      }

      id = R.id.mtv_itemview_today_earning;
      MoneyTextView mtvItemviewTodayEarning = ViewBindings.findChildViewById(rootView, id);
      if (mtvItemviewTodayEarning == null) {
        break missingId;
      }

      id = R.id.mtv_itemview_total_assets;
      MoneyTextView mtvItemviewTotalAssets = ViewBindings.findChildViewById(rootView, id);
      if (mtvItemviewTotalAssets == null) {
        break missingId;
      }

      id = R.id.mtv_itemview_total_earning;
      MoneyTextView mtvItemviewTotalEarning = ViewBindings.findChildViewById(rootView, id);
      if (mtvItemviewTotalEarning == null) {
        break missingId;
      }

      id = R.id.mtv_itemview_total_earning_rate;
      MoneyTextView mtvItemviewTotalEarningRate = ViewBindings.findChildViewById(rootView, id);
      if (mtvItemviewTotalEarningRate == null) {
        break missingId;
      }

      id = R.id.tv_itemview_acd_remark;
      // The eleven TextView lookups from here on accept any TextView subclass.
      TextView tvItemviewAcdRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvItemviewAcdRemark == null) {
        break missingId;
      }

      id = R.id.tv_itemview_acd_toggle_detail;
      TextView tvItemviewAcdToggleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvItemviewAcdToggleDetail == null) {
        break missingId;
      }

      // String order decides what is reported: with tv_itemview_earning_detail and
      // tv_itemview_total_earning_title both missing, only tv_itemview_earning_detail is named.
      id = R.id.tv_itemview_earning_detail;
      TextView tvItemviewEarningDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvItemviewEarningDetail == null) {
        break missingId;
      }

      id = R.id.tv_itemview_earning_rate_title;
      TextView tvItemviewEarningRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemviewEarningRateTitle == null) {
        break missingId;
      }

      id = R.id.tv_itemview_earning_title;
      TextView tvItemviewEarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemviewEarningTitle == null) {
        break missingId;
      }

      id = R.id.tv_itemview_flow_detail;
      TextView tvItemviewFlowDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvItemviewFlowDetail == null) {
        break missingId;
      }

      id = R.id.tv_itemview_net_investment;
      TextView tvItemviewNetInvestment = ViewBindings.findChildViewById(rootView, id);
      if (tvItemviewNetInvestment == null) {
        break missingId;
      }

      id = R.id.tv_itemview_set_target;
      TextView tvItemviewSetTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvItemviewSetTarget == null) {
        break missingId;
      }

      id = R.id.tv_itemview_target_name;
      TextView tvItemviewTargetName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemviewTargetName == null) {
        break missingId;
      }

      id = R.id.tv_itemview_total_assets_title;
      TextView tvItemviewTotalAssetsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemviewTotalAssetsTitle == null) {
        break missingId;
      }

      // Last lookup; its absence is reported only when the other twenty-two views are all present.
      id = R.id.tv_itemview_total_earning_title;
      TextView tvItemviewTotalEarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemviewTotalEarningTitle == null) {
        break missingId;
      }

      // The root is cast only after all twenty-three lookups succeed, so a root of another class
      // passes every check and then throws ClassCastException here.
      return new ItemviewAccountCommonDetailBinding((LinearLayout) rootView, ivItemviewAcdEdit, ivItemviewDesensitize, ivItemviewRemarkMore, layoutItemviewMoreDetail, layoutItemviewTodayEarningTip, mtvItemviewAcdTarget, mtvItemviewPersistDay, mtvItemviewTargetNetInvestment, mtvItemviewTodayEarning, mtvItemviewTotalAssets, mtvItemviewTotalEarning, mtvItemviewTotalEarningRate, tvItemviewAcdRemark, tvItemviewAcdToggleDetail, tvItemviewEarningDetail, tvItemviewEarningRateTitle, tvItemviewEarningTitle, tvItemviewFlowDetail, tvItemviewNetInvestment, tvItemviewSetTarget, tvItemviewTargetName, tvItemviewTotalAssetsTitle, tvItemviewTotalEarningTitle);
    }
    // getResourceName returns the package:type/entry form, so the message ends with id/ and the
    // missing entry, for example id/tv_itemview_set_target.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
