/*
 * Binds the view_account_long_term_detail layout: a LinearLayout root plus seventeen required
 * descendant views. Six are MoneyTextView, one is ToggleImage, eight are TextView and two are
 * typed as plain View. inflate creates the tree and passes its root to bind, which looks up every
 * id in a fixed order. bind stops at the first absent id and throws with its name; otherwise it
 * builds the binding with every reference set. The fields are public and final, so callers can
 * read and change the views directly but cannot point a field at another view.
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
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;
import com.brivarex.fintechapp.journey.common.widget.ToggleImage;

/**
 * View binding for view_account_long_term_detail: the views of that layout that the code reaches, by id.
 */
public final class ViewAccountLongTermDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, like layoutItemviewTodayEarning, so any method beyond the View API needs a
   * cast.
   */
  @NonNull
  public final View layoutItemviewAcdDetail;

  @NonNull
  public final View layoutItemviewTodayEarning;

  @NonNull
  public final MoneyTextView mtvItemviewAcdNetInvest;

  /**
   * Held as a MoneyTextView like the other mtv fields; the binding fixes only its class and its
   * id, not what it displays.
   */
  @NonNull
  public final MoneyTextView mtvItemviewPersistDay;

  @NonNull
  public final MoneyTextView mtvItemviewTodayEarning;

  @NonNull
  public final MoneyTextView mtvItemviewTotalAssets;

  @NonNull
  public final MoneyTextView mtvItemviewTotalEarning;

  @NonNull
  public final MoneyTextView mtvItemviewTotalEarningRate;

  /**
   * bind checks this view's presence by id only; a view of another class under this id throws
   * ClassCastException at its assignment, not the missing-view error.
   */
  @NonNull
  public final ToggleImage toggleItemviewDesensitize;

  @NonNull
  public final TextView tvItemviewAcdToggleDetail;

  @NonNull
  public final TextView tvItemviewEarningDetail;

  @NonNull
  public final TextView tvItemviewFlowDetail;

  @NonNull
  public final TextView tvItemviewNetInvestInfo;

  @NonNull
  public final TextView tvItemviewTodayEarningTitle;

  @NonNull
  public final TextView tvItemviewTotalAssetsTitle;

  @NonNull
  public final TextView tvItemviewTotalEarningRateTitle;

  @NonNull
  public final TextView tvItemviewTotalEarningTitle;

  /**
   * The seventeen child parameters follow field order, and bind must pass them in exactly this
   * order. Several share a type, so swapping two MoneyTextView or TextView arguments would still
   * compile and silently switch the fields.
   */
  private ViewAccountLongTermDetailBinding(@NonNull LinearLayout rootView,
      @NonNull View layoutItemviewAcdDetail,
      @NonNull View layoutItemviewTodayEarning,
      @NonNull MoneyTextView mtvItemviewAcdNetInvest,
      @NonNull MoneyTextView mtvItemviewPersistDay,
      @NonNull MoneyTextView mtvItemviewTodayEarning,
      @NonNull MoneyTextView mtvItemviewTotalAssets,
      @NonNull MoneyTextView mtvItemviewTotalEarning,
      @NonNull MoneyTextView mtvItemviewTotalEarningRate,
      @NonNull ToggleImage toggleItemviewDesensitize,
      @NonNull TextView tvItemviewAcdToggleDetail,
      @NonNull TextView tvItemviewEarningDetail,
      @NonNull TextView tvItemviewFlowDetail,
      @NonNull TextView tvItemviewNetInvestInfo,
      @NonNull TextView tvItemviewTodayEarningTitle,
      @NonNull TextView tvItemviewTotalAssetsTitle,
      @NonNull TextView tvItemviewTotalEarningRateTitle,
      @NonNull TextView tvItemviewTotalEarningTitle) {
    this.rootView = rootView;
    this.layoutItemviewAcdDetail = layoutItemviewAcdDetail;
    this.layoutItemviewTodayEarning = layoutItemviewTodayEarning;
    this.mtvItemviewAcdNetInvest = mtvItemviewAcdNetInvest;
    this.mtvItemviewPersistDay = mtvItemviewPersistDay;
    this.mtvItemviewTodayEarning = mtvItemviewTodayEarning;
    this.mtvItemviewTotalAssets = mtvItemviewTotalAssets;
    this.mtvItemviewTotalEarning = mtvItemviewTotalEarning;
    this.mtvItemviewTotalEarningRate = mtvItemviewTotalEarningRate;
    this.toggleItemviewDesensitize = toggleItemviewDesensitize;
    this.tvItemviewAcdToggleDetail = tvItemviewAcdToggleDetail;
    this.tvItemviewEarningDetail = tvItemviewEarningDetail;
    this.tvItemviewFlowDetail = tvItemviewFlowDetail;
    this.tvItemviewNetInvestInfo = tvItemviewNetInvestInfo;
    this.tvItemviewTodayEarningTitle = tvItemviewTodayEarningTitle;
    this.tvItemviewTotalAssetsTitle = tvItemviewTotalAssetsTitle;
    this.tvItemviewTotalEarningRateTitle = tvItemviewTotalEarningRateTitle;
    this.tvItemviewTotalEarningTitle = tvItemviewTotalEarningTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountLongTermDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountLongTermDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself; parent only supplies its layout params.
    View root = inflater.inflate(R.layout.view_account_long_term_detail, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountLongTermDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // break leaves this block with id still set to the lookup that failed. The throw below is
    // reached only that way, because the success path returns inside the block.
    missingId: {
      id = R.id.layout_itemview_acd_detail;
      // findChildViewById searches the views under the root, not the root itself, and returns null
      // when no descendant has the id.
      View layoutItemviewAcdDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemviewAcdDetail == null) {
        break missingId;
      }

      id = R.id.layout_itemview_today_earning;
      View layoutItemviewTodayEarning = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemviewTodayEarning == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first failure. If mtv_itemview_acd_net_invest
      // and tv_itemview_flow_detail are both absent, only the first is reported and the second is
      // never checked.
      id = R.id.mtv_itemview_acd_net_invest;
      MoneyTextView mtvItemviewAcdNetInvest = ViewBindings.findChildViewById(rootView, id);
      if (mtvItemviewAcdNetInvest == null) {
        break missingId;
      }

      id = R.id.mtv_itemview_persist_day;
      MoneyTextView mtvItemviewPersistDay = ViewBindings.findChildViewById(rootView, id);
      if (mtvItemviewPersistDay == null) {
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

      id = R.id.toggle_itemview_desensitize;
      // The assignment casts the generic lookup result to ToggleImage, so a mismatch in the layout
      // shows up here and not later in a caller.
      ToggleImage toggleItemviewDesensitize = ViewBindings.findChildViewById(rootView, id);
      if (toggleItemviewDesensitize == null) {
        break missingId;
      }

      id = R.id.tv_itemview_acd_toggle_detail;
      TextView tvItemviewAcdToggleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvItemviewAcdToggleDetail == null) {
        break missingId;
      }

      id = R.id.tv_itemview_earning_detail;
      TextView tvItemviewEarningDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvItemviewEarningDetail == null) {
        break missingId;
      }

      id = R.id.tv_itemview_flow_detail;
      TextView tvItemviewFlowDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvItemviewFlowDetail == null) {
        break missingId;
      }

      id = R.id.tv_itemview_net_invest_info;
      TextView tvItemviewNetInvestInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemviewNetInvestInfo == null) {
        break missingId;
      }

      id = R.id.tv_itemview_today_earning_title;
      TextView tvItemviewTodayEarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemviewTodayEarningTitle == null) {
        break missingId;
      }

      id = R.id.tv_itemview_total_assets_title;
      TextView tvItemviewTotalAssetsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemviewTotalAssetsTitle == null) {
        break missingId;
      }

      id = R.id.tv_itemview_total_earning_rate_title;
      TextView tvItemviewTotalEarningRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemviewTotalEarningRateTitle == null) {
        break missingId;
      }

      id = R.id.tv_itemview_total_earning_title;
      TextView tvItemviewTotalEarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemviewTotalEarningTitle == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the LinearLayout cast throws
      // ClassCastException for any other root type.
      return new ViewAccountLongTermDetailBinding((LinearLayout) rootView, layoutItemviewAcdDetail, layoutItemviewTodayEarning, mtvItemviewAcdNetInvest, mtvItemviewPersistDay, mtvItemviewTodayEarning, mtvItemviewTotalAssets, mtvItemviewTotalEarning, mtvItemviewTotalEarningRate, toggleItemviewDesensitize, tvItemviewAcdToggleDetail, tvItemviewEarningDetail, tvItemviewFlowDetail, tvItemviewNetInvestInfo, tvItemviewTodayEarningTitle, tvItemviewTotalAssetsTitle, tvItemviewTotalEarningRateTitle, tvItemviewTotalEarningTitle);
    }
    // getResourceName gives the package:type/entry form, so a missing toggle_itemview_desensitize
    // produces a message that ends in id/toggle_itemview_desensitize.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code that catches this failure must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
