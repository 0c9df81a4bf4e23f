/*
 * Holds direct references to the child views of the include_home_header_second layout, so callers
 * can reach them without repeated lookups. A binding is built only through bind. bind can be
 * called on an existing view tree, or reached through inflate, which inflates the layout and then
 * calls bind; the private constructor just stores what bind found. bind looks up each required id
 * in a fixed order and stops at the first one that is absent, throwing an exception that names it.
 * So a binding object exists only when all 21 lookups succeeded and the root could be cast to
 * LinearLayoutCompat.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView2;
import com.brivarex.fintechapp.journey.common.widget.ToggleImage;

public final class IncludeHomeHeaderSecondBinding implements ViewBinding {
  /**
   * The top node of the view tree; bind passes the same cast root for both this field and rootLl,
   * so the two always refer to one object.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ToggleImage eyeIv;

  @NonNull
  public final MoneyTextView2 financialAssetsNumberTv;

  @NonNull
  public final TextView financialAssetsTv;

  @NonNull
  public final View financialAssetsView;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayoutCompat linear1;

  @NonNull
  public final LinearLayoutCompat linear2;

  @NonNull
  public final LinearLayoutCompat llAssetFlow;

  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final LinearLayoutCompat llUpdateAssets;

  @NonNull
  public final MoneyTextView2 netAssetsNumberTv;

  @NonNull
  public final TextView netAssetsTv;

  @NonNull
  public final View netAssetsView;

  @NonNull
  public final View rectangle1;

  /**
   * Not found by id: bind fills it with the root view itself, so it is the object getRoot returns
   * and can never trigger the missing-view exception.
   */
  @NonNull
  public final LinearLayoutCompat rootLl;

  @NonNull
  public final MoneyTextView2 totalAssetNumberTv;

  @NonNull
  public final TextView totalAssetTv;

  @NonNull
  public final View totalAssetView;

  @NonNull
  public final MoneyTextView2 totalIncomeNumberTv;

  @NonNull
  public final TextView totalIncomeTv;

  @NonNull
  public final View totalIncomeView;

  private IncludeHomeHeaderSecondBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ToggleImage eyeIv, @NonNull MoneyTextView2 financialAssetsNumberTv,
      @NonNull TextView financialAssetsTv, @NonNull View financialAssetsView,
      @NonNull ImageView ivTip, @NonNull View line1, @NonNull LinearLayoutCompat linear1,
      @NonNull LinearLayoutCompat linear2, @NonNull LinearLayoutCompat llAssetFlow,
      @NonNull LinearLayoutCompat llContainer, @NonNull LinearLayoutCompat llUpdateAssets,
      @NonNull MoneyTextView2 netAssetsNumberTv, @NonNull TextView netAssetsTv,
      @NonNull View netAssetsView, @NonNull View rectangle1, @NonNull LinearLayoutCompat rootLl,
      @NonNull MoneyTextView2 totalAssetNumberTv, @NonNull TextView totalAssetTv,
      @NonNull View totalAssetView, @NonNull MoneyTextView2 totalIncomeNumberTv,
      @NonNull TextView totalIncomeTv, @NonNull View totalIncomeView) {
    this.rootView = rootView;
    this.eyeIv = eyeIv;
    this.financialAssetsNumberTv = financialAssetsNumberTv;
    this.financialAssetsTv = financialAssetsTv;
    this.financialAssetsView = financialAssetsView;
    this.ivTip = ivTip;
    this.line1 = line1;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.llAssetFlow = llAssetFlow;
    this.llContainer = llContainer;
    this.llUpdateAssets = llUpdateAssets;
    this.netAssetsNumberTv = netAssetsNumberTv;
    this.netAssetsTv = netAssetsTv;
    this.netAssetsView = netAssetsView;
    this.rectangle1 = rectangle1;
    this.rootLl = rootLl;
    this.totalAssetNumberTv = totalAssetNumberTv;
    this.totalAssetTv = totalAssetTv;
    this.totalAssetView = totalAssetView;
    this.totalIncomeNumberTv = totalIncomeNumberTv;
    this.totalIncomeTv = totalIncomeTv;
    this.totalIncomeView = totalIncomeView;
  }

  /**
   * Returns the same LinearLayoutCompat that rootLl holds.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the inflated root gets no layout params from a container
   * and the caller must add it somewhere itself.
   */
  @NonNull
  public static IncludeHomeHeaderSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeHeaderSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params for the
    // root; attaching is a separate step below.
    View root = inflater.inflate(R.layout.include_home_header_second, parent, false);
    // Attachment happens before bind, so if bind throws, the inflated view has already been added
    // to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, including a tree that was not inflated
   * by this class.
   */
  @NonNull
  public static IncludeHomeHeaderSecondBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, leaving id holding
    // the id that failed for the throw below.
    missingId: {
      id = R.id.eye_iv;
      ToggleImage eyeIv = ViewBindings.findChildViewById(rootView, id);
      if (eyeIv == null) {
        break missingId;
      }

      id = R.id.financial_assets_number_tv;
      MoneyTextView2 financialAssetsNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (financialAssetsNumberTv == null) {
        break missingId;
      }

      id = R.id.financial_assets_tv;
      TextView financialAssetsTv = ViewBindings.findChildViewById(rootView, id);
      if (financialAssetsTv == null) {
        break missingId;
      }

      id = R.id.financial_assets_view;
      View financialAssetsView = ViewBindings.findChildViewById(rootView, id);
      if (financialAssetsView == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayoutCompat linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayoutCompat linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.ll_asset_flow;
      LinearLayoutCompat llAssetFlow = ViewBindings.findChildViewById(rootView, id);
      if (llAssetFlow == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayoutCompat llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_update_assets;
      LinearLayoutCompat llUpdateAssets = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateAssets == null) {
        break missingId;
      }

      id = R.id.net_assets_number_tv;
      MoneyTextView2 netAssetsNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (netAssetsNumberTv == null) {
        break missingId;
      }

      id = R.id.net_assets_tv;
      TextView netAssetsTv = ViewBindings.findChildViewById(rootView, id);
      if (netAssetsTv == null) {
        break missingId;
      }

      id = R.id.net_assets_view;
      View netAssetsView = ViewBindings.findChildViewById(rootView, id);
      if (netAssetsView == null) {
        break missingId;
      }

      id = R.id.rectangle_1;
      View rectangle1 = ViewBindings.findChildViewById(rootView, id);
      if (rectangle1 == null) {
        break missingId;
      }

      // rootLl takes the root itself; a root that is not a LinearLayoutCompat throws
      // ClassCastException here, after the first 15 lookups have already succeeded, instead of the
      // missing-view exception.
      LinearLayoutCompat rootLl = (LinearLayoutCompat) rootView;

      id = R.id.total_asset_number_tv;
      MoneyTextView2 totalAssetNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAssetNumberTv == null) {
        break missingId;
      }

      id = R.id.total_asset_tv;
      TextView totalAssetTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAssetTv == null) {
        break missingId;
      }

      id = R.id.total_asset_view;
      View totalAssetView = ViewBindings.findChildViewById(rootView, id);
      if (totalAssetView == null) {
        break missingId;
      }

      id = R.id.total_income_number_tv;
      MoneyTextView2 totalIncomeNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (totalIncomeNumberTv == null) {
        break missingId;
      }

      id = R.id.total_income_tv;
      TextView totalIncomeTv = ViewBindings.findChildViewById(rootView, id);
      if (totalIncomeTv == null) {
        break missingId;
      }

      id = R.id.total_income_view;
      View totalIncomeView = ViewBindings.findChildViewById(rootView, id);
      if (totalIncomeView == null) {
        break missingId;
      }

      // Reached only when all 21 lookups found a view; the root is cast again here and is the same
      // object as rootLl.
      return new IncludeHomeHeaderSecondBinding((LinearLayoutCompat) rootView, eyeIv,
          financialAssetsNumberTv, financialAssetsTv, financialAssetsView, ivTip, line1, linear1,
          linear2, llAssetFlow, llContainer, llUpdateAssets, netAssetsNumberTv, netAssetsTv,
          netAssetsView, rectangle1, rootLl, totalAssetNumberTv, totalAssetTv, totalAssetView,
          totalIncomeNumberTv, totalIncomeTv, totalIncomeView);
    }
    // Turns the failed id into its full resource name. For example, if eye_iv and
    // financial_assets_number_tv are found but financial_assets_tv is not, id still holds
    // R.id.financial_assets_tv and the name ends in id/financial_assets_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the lookups stop at the first null; other
    // missing ids surface one at a time as each earlier one is fixed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
