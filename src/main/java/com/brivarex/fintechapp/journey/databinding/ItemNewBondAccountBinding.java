/*
 * Holds the eighteen child views of an item_new_bond_account row under a LinearLayout root, among
 * them a CustomHorizontalScrollView, two image views, several text views and three views typed
 * only as View. inflate builds the view tree and calls bind. bind looks up the ids in name order,
 * c_sv through v_renew, and throws at the first one missing with its resource name. Any binding
 * returned has every field set. Nothing here sets text, images or listeners.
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
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView;

/**
 * View binding for item_new_bond_account: the views of that layout that the code reaches, by id.
 */
public final class ItemNewBondAccountBinding implements ViewBinding {
  /**
   * The inflated top view, returned by getRoot; it is not the same view as llRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The app's own CustomHorizontalScrollView; the view under c_sv must be that class or a
   * subclass.
   */
  @NonNull
  public final CustomHorizontalScrollView cSv;

  @NonNull
  public final ImageView ivRenew;

  @NonNull
  public final ImageView ivSetQuickly;

  /**
   * A descendant with id ll_root, separate from the top view; for the row's outer view use
   * getRoot.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvAccountText;

  @NonNull
  public final TextView tvAssetNumber;

  @NonNull
  public final TextView tvAssetText;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLastText;

  @NonNull
  public final TextView tvLastValue;

  @NonNull
  public final TextView tvPlatText;

  @NonNull
  public final TextView tvProfitText;

  @NonNull
  public final TextView tvSetQuickly;

  @NonNull
  public final TextView tvTargetText;

  @NonNull
  public final TextView tvYesterdayToday;

  /**
   * vDelete, vIncome and vRenew are typed as plain View, so any view class under those ids passes
   * bind; callers needing a specific class must cast.
   */
  @NonNull
  public final View vDelete;

  @NonNull
  public final View vIncome;

  @NonNull
  public final View vRenew;

  /**
   * Private; bind supplies these in alphabetical id order, so a new view must be added in matching
   * positions here, among the fields and in bind.
   */
  private ItemNewBondAccountBinding(@NonNull LinearLayout rootView,
      @NonNull CustomHorizontalScrollView cSv,
      @NonNull ImageView ivRenew,
      @NonNull ImageView ivSetQuickly,
      @NonNull LinearLayout llRoot,
      @NonNull TextView tvAccountText,
      @NonNull TextView tvAssetNumber,
      @NonNull TextView tvAssetText,
      @NonNull TextView tvDelete,
      @NonNull TextView tvLastText,
      @NonNull TextView tvLastValue,
      @NonNull TextView tvPlatText,
      @NonNull TextView tvProfitText,
      @NonNull TextView tvSetQuickly,
      @NonNull TextView tvTargetText,
      @NonNull TextView tvYesterdayToday,
      @NonNull View vDelete,
      @NonNull View vIncome,
      @NonNull View vRenew) {
    this.rootView = rootView;
    this.cSv = cSv;
    this.ivRenew = ivRenew;
    this.ivSetQuickly = ivSetQuickly;
    this.llRoot = llRoot;
    this.tvAccountText = tvAccountText;
    this.tvAssetNumber = tvAssetNumber;
    this.tvAssetText = tvAssetText;
    this.tvDelete = tvDelete;
    this.tvLastText = tvLastText;
    this.tvLastValue = tvLastValue;
    this.tvPlatText = tvPlatText;
    this.tvProfitText = tvProfitText;
    this.tvSetQuickly = tvSetQuickly;
    this.tvTargetText = tvTargetText;
    this.tvYesterdayToday = tvYesterdayToday;
    this.vDelete = vDelete;
    this.vIncome = vIncome;
    this.vRenew = vRenew;
  }

  /**
   * Narrowed to LinearLayout so callers can use it without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewBondAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent: the row is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewBondAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does so on request and needs a non-null
    // parent at that point.
    View root = inflater.inflate(R.layout.item_new_bond_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewBondAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Example: with both tv_delete and v_delete absent, tv_delete is tried first, so only it is
    // named and v_delete is never looked up.
    missingId: {
      id = R.id.c_sv;
      // The generic lookup casts at this assignment, so a view of another class under c_sv throws
      // ClassCastException here, not the missing-view error.
      CustomHorizontalScrollView cSv = ViewBindings.findChildViewById(rootView, id);
      if (cSv == null) {
        break missingId;
      }

      id = R.id.iv_renew;
      ImageView ivRenew = ViewBindings.findChildViewById(rootView, id);
      if (ivRenew == null) {
        break missingId;
      }

      id = R.id.iv_set_quickly;
      ImageView ivSetQuickly = ViewBindings.findChildViewById(rootView, id);
      if (ivSetQuickly == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_account_text;
      TextView tvAccountText = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountText == null) {
        break missingId;
      }

      id = R.id.tv_asset_number;
      TextView tvAssetNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetNumber == null) {
        break missingId;
      }

      id = R.id.tv_asset_text;
      TextView tvAssetText = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetText == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_last_text;
      TextView tvLastText = ViewBindings.findChildViewById(rootView, id);
      if (tvLastText == null) {
        break missingId;
      }

      id = R.id.tv_last_value;
      TextView tvLastValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLastValue == null) {
        break missingId;
      }

      id = R.id.tv_plat_text;
      TextView tvPlatText = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatText == null) {
        break missingId;
      }

      id = R.id.tv_profit_text;
      TextView tvProfitText = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitText == null) {
        break missingId;
      }

      id = R.id.tv_set_quickly;
      TextView tvSetQuickly = ViewBindings.findChildViewById(rootView, id);
      if (tvSetQuickly == null) {
        break missingId;
      }

      id = R.id.tv_target_text;
      TextView tvTargetText = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetText == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_today;
      TextView tvYesterdayToday = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayToday == null) {
        break missingId;
      }

      id = R.id.v_delete;
      View vDelete = ViewBindings.findChildViewById(rootView, id);
      if (vDelete == null) {
        break missingId;
      }

      id = R.id.v_income;
      View vIncome = ViewBindings.findChildViewById(rootView, id);
      if (vIncome == null) {
        break missingId;
      }

      id = R.id.v_renew;
      View vRenew = ViewBindings.findChildViewById(rootView, id);
      if (vRenew == null) {
        break missingId;
      }

      // ClassCastException here if the layout's top view is not a LinearLayout.
      return new ItemNewBondAccountBinding((LinearLayout) rootView, cSv, ivRenew, ivSetQuickly, llRoot, tvAccountText, tvAssetNumber, tvAssetText, tvDelete, tvLastText, tvLastValue, tvPlatText, tvProfitText, tvSetQuickly, tvTargetText, tvYesterdayToday, vDelete, vIncome, vRenew);
    }
    // id holds whichever lookup failed, since the break skips all later assignments.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
