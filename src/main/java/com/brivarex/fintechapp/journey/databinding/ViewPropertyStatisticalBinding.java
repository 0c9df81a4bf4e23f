/*
 * Binds the asset statistics layout, a LinearLayout root with MoneyTextView, ToggleImage,
 * ImageView, TextView, Space and LinearLayout children. bind runs sixteen findViewById lookups in
 * a fixed order, then looks up ll_asset_money a second time with ViewBindings.findChildViewById.
 * The first null stops the search, and the exception names that id. The constructor receives the
 * root plus seventeen views and exposes eleven of them as public fields beside the root.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;
import com.brivarex.fintechapp.journey.common.widget.ToggleImage;

public final class ViewPropertyStatisticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNet;

  @NonNull
  public final LinearLayout llEye;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final ToggleImage toggleEye;

  @NonNull
  public final ImageView tvInsurance;

  @NonNull
  public final MoneyTextView tvMoney;

  @NonNull
  public final MoneyTextView tvNow;

  @NonNull
  public final ImageView tvProperty;

  @NonNull
  public final MoneyTextView tvTotal;

  @NonNull
  public final MoneyTextView tvYes;

  /**
   * Set from the second ll_asset_money lookup, the one that skips the root, not from the
   * findViewById result for the same id.
   */
  @NonNull
  public final LinearLayout llAssetMoney;

  private ViewPropertyStatisticalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNet,
      @NonNull LinearLayout llAsset, @NonNull LinearLayout llAssetMoney,
      @NonNull LinearLayout llAssetTips, @NonNull LinearLayout llEye, @NonNull LinearLayout llTab,
      @NonNull Space space, @NonNull ToggleImage toggleEye, @NonNull ImageView tvInsurance,
      @NonNull MoneyTextView tvMoney, @NonNull MoneyTextView tvNow, @NonNull ImageView tvProperty,
      @NonNull MoneyTextView tvTotal, @NonNull TextView tvTotalTv, @NonNull MoneyTextView tvYes,
      @NonNull TextView tvYesTv,
      @NonNull LinearLayout llAssetMoneyView) {
    this.llAssetMoney = llAssetMoneyView;
    this.rootView = rootView;
    this.ivNet = ivNet;
    this.llEye = llEye;
    this.llTab = llTab;
    this.toggleEye = toggleEye;
    this.tvInsurance = tvInsurance;
    this.tvMoney = tvMoney;
    this.tvNow = tvNow;
    this.tvProperty = tvProperty;
    this.tvTotal = tvTotal;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPropertyStatisticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPropertyStatisticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching, if asked, follows through addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_property_statistical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPropertyStatisticalBinding bind(@NonNull View rootView) {
    int id;
    // The whole-tree lookups run first, and the first null jumps past the return with id naming
    // that view. For example, if tv_now is missing, ivNet through tvMoney have been found, the
    // tv_now lookup returns null, and the message carries tv_now's resource name.
    missingId: {
      id = R.id.iv_net;
      ImageView ivNet = rootView.findViewById(id);
      if (ivNet == null) {
        break missingId;
      }

      id = R.id.ll_asset;
      LinearLayout llAsset = rootView.findViewById(id);
      if (llAsset == null) {
        break missingId;
      }

      id = R.id.ll_asset_money;
      LinearLayout llAssetMoney = rootView.findViewById(id);
      if (llAssetMoney == null) {
        break missingId;
      }

      id = R.id.ll_asset_tips;
      LinearLayout llAssetTips = rootView.findViewById(id);
      if (llAssetTips == null) {
        break missingId;
      }

      id = R.id.ll_eye;
      LinearLayout llEye = rootView.findViewById(id);
      if (llEye == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      // The Space must exist even though the binding does not expose it; if it is absent, bind
      // still throws.
      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.toggle_eye;
      ToggleImage toggleEye = rootView.findViewById(id);
      if (toggleEye == null) {
        break missingId;
      }

      id = R.id.tv_insurance;
      ImageView tvInsurance = rootView.findViewById(id);
      if (tvInsurance == null) {
        break missingId;
      }

      id = R.id.tv_money;
      MoneyTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_now;
      MoneyTextView tvNow = rootView.findViewById(id);
      if (tvNow == null) {
        break missingId;
      }

      id = R.id.tv_property;
      ImageView tvProperty = rootView.findViewById(id);
      if (tvProperty == null) {
        break missingId;
      }

      id = R.id.tv_total;
      MoneyTextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_tv;
      TextView tvTotalTv = rootView.findViewById(id);
      if (tvTotalTv == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      MoneyTextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.tv_yes_tv;
      TextView tvYesTv = rootView.findViewById(id);
      if (tvYesTv == null) {
        break missingId;
      }

      // findViewById and findChildViewById walk the tree in the same order, except that the second
      // skips the root. So once the earlier step found ll_asset_money below the root, this search
      // returns that same view, and it fails only if the root itself was the earlier match.
      id = R.id.ll_asset_money;
      LinearLayout llAssetMoneyView = ViewBindings.findChildViewById(rootView, id);
      if (llAssetMoneyView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, which getRoot then returns.
      return new ViewPropertyStatisticalBinding((LinearLayout) rootView, ivNet, llAsset,
          llAssetMoney, llAssetTips, llEye, llTab, space, toggleEye, tvInsurance, tvMoney, tvNow,
          tvProperty, tvTotal, tvTotalTv, tvYes, tvYesTv, llAssetMoneyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
