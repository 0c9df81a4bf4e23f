/*
 * Wraps the inflated view_account_special_detail_v2 layout with typed references to twenty-six of
 * its child views, so callers reach them without their own id lookups. Both inflate overloads
 * inflate the layout and hand the root to bind, which is also the entry point for a root inflated
 * elsewhere. bind resolves every id below the root and only then calls the private constructor, so
 * an instance never exists with a view missing. On the first absent id it throws instead, and the
 * object holds no other state after construction.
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
 * View binding for view_account_special_detail_v2: the views of that layout that the code reaches, by id.
 */
public final class ViewAccountSpecialDetailV2Binding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot; its LinearLayout type comes from
   * the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The remaining fields are public and final, each set once from a view that bind found non-null,
   * so callers may use them without null checks.
   */
  @NonNull
  public final ToggleImage ivDesensitize;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivRemarkMore;

  /**
   * layoutEarningDetail, layoutHeader, textEndDot, todayEarningTag and toggleDivider are held only
   * as plain View, so code needing a narrower type must cast them itself.
   */
  @NonNull
  public final View layoutEarningDetail;

  @NonNull
  public final View layoutHeader;

  /**
   * The seven MoneyTextView fields take whatever view bind found at their ids; a view of another
   * class there fails with ClassCastException at the assignment in bind, not with the missing-id
   * exception.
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
  public final View textEndDot;

  @NonNull
  public final View todayEarningTag;

  @NonNull
  public final View toggleDivider;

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

  /**
   * Private, so bind is the only way to build an instance; the argument order here must match the
   * call at the end of bind, since many parameters share a type and a swap would still compile.
   */
  private ViewAccountSpecialDetailV2Binding(@NonNull LinearLayout rootView,
      @NonNull ToggleImage ivDesensitize,
      @NonNull ImageView ivEdit,
      @NonNull ImageView ivRemarkMore,
      @NonNull View layoutEarningDetail,
      @NonNull View layoutHeader,
      @NonNull MoneyTextView mtvItemviewAcdTarget,
      @NonNull MoneyTextView mtvItemviewPersistDay,
      @NonNull MoneyTextView mtvItemviewTargetNetInvestment,
      @NonNull MoneyTextView mtvItemviewTodayEarning,
      @NonNull MoneyTextView mtvItemviewTotalAssets,
      @NonNull MoneyTextView mtvItemviewTotalEarning,
      @NonNull MoneyTextView mtvItemviewTotalEarningRate,
      @NonNull View textEndDot,
      @NonNull View todayEarningTag,
      @NonNull View toggleDivider,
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
    this.textEndDot = textEndDot;
    this.todayEarningTag = todayEarningTag;
    this.toggleDivider = toggleDivider;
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

  /**
   * Returns the stored root with its LinearLayout type, so callers can use LinearLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build LayoutParams from, so the root's own layout_
   * attributes are not turned into LayoutParams; a container it is later added to supplies its
   * defaults.
   */
  @NonNull
  public static ViewAccountSpecialDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true, a null parent
   * fails at addView with NullPointerException.
   */
  @NonNull
  public static ViewAccountSpecialDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams suited to parent's type
    // without attaching the view yet.
    View root = inflater.inflate(R.layout.view_account_special_detail_v2, parent, false);
    if (attachToParent) {
      // addView uses the LayoutParams the inflater already set on root.
      parent.addView(root);
    }
    // The binding is made from the inflated root, not from parent, even when the root was
    // attached.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding every required id among its descendants; each lookup
   * searches below the root only, so a root that is not a ViewGroup finds nothing and fails on
   * iv_desensitize. Every call builds a new instance; nothing is cached.
   */
  @NonNull
  public static ViewAccountSpecialDetailV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The block ends in a return, so leaving it without returning happens only through break, and
    // the code after it runs only when a lookup came back null.
    missingId: {
      // id is reassigned before each lookup so that, at a break, it still holds the id that came
      // back null.
      id = R.id.iv_desensitize;
      ToggleImage ivDesensitize = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.text_end_dot;
      View textEndDot = ViewBindings.findChildViewById(rootView, id);
      if (textEndDot == null) {
        break missingId;
      }

      id = R.id.today_earning_tag;
      View todayEarningTag = ViewBindings.findChildViewById(rootView, id);
      if (todayEarningTag == null) {
        break missingId;
      }

      id = R.id.toggle_divider;
      View toggleDivider = ViewBindings.findChildViewById(rootView, id);
      if (toggleDivider == null) {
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

      // Reached only after all twenty-six lookups succeeded; the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new ViewAccountSpecialDetailV2Binding((LinearLayout) rootView, ivDesensitize, ivEdit, ivRemarkMore, layoutEarningDetail, layoutHeader, mtvItemviewAcdTarget, mtvItemviewPersistDay, mtvItemviewTargetNetInvestment, mtvItemviewTodayEarning, mtvItemviewTotalAssets, mtvItemviewTotalEarning, mtvItemviewTotalEarningRate, textEndDot, todayEarningTag, toggleDivider, tvEarningChart, tvEarningDetail, tvEarningLabel, tvEarningRateType, tvFlowDetail, tvNetInvestment, tvRemark, tvSetTarget, tvTargetName, tvToggleEarning, tvTotalAssetChart);
    }
    // getResourceName turns the int id into a name of the form package:type/entry. Example: if
    // iv_desensitize is found but iv_edit is not, the block breaks with id equal to R.id.iv_edit
    // and the message ends in id/iv_edit.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and of both inflate overloads get
    // either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
