/*
 * Wraps one fund row of the search results and keeps a typed reference to each child view, so
 * callers can fill the row without looking views up again. Both inflate overloads build the views
 * from the item_search_fund layout and pass the root to bind. bind resolves every child by id in a
 * fixed order and stops at the first one it cannot find. Only when all of them are present does it
 * call the private constructor, so a finished binding holds no null view field. The root must be a
 * LinearLayout, because bind casts it to that type.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemSearchFundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView fundStatusIcon;

  @NonNull
  public final LinearLayout fundLayout;

  @NonNull
  public final FrameLayout recommendFrame;

  @NonNull
  public final TextView encodeText;

  @NonNull
  public final TextView earlyTypeText;

  @NonNull
  public final TextView riskText;

  @NonNull
  public final TextView fundTitleText;

  @NonNull
  public final TextView fundTypeText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView symbolAText;

  @NonNull
  public final TextView symbolBText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvMoney;

  /**
   * Private, so every instance comes from bind after each view has been checked for null.
   */
  private ItemSearchFundBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView fundStatusIcon,
      @NonNull LinearLayout fundLayout, @NonNull FrameLayout recommendFrame,
      @NonNull TextView encodeText, @NonNull TextView earlyTypeText, @NonNull TextView riskText,
      @NonNull TextView fundTitleText, @NonNull TextView fundTypeText, @NonNull TextView moneyText,
      @NonNull TextView symbolAText, @NonNull TextView symbolBText, @NonNull TextView titleText,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.fundStatusIcon = fundStatusIcon;
    this.fundLayout = fundLayout;
    this.recommendFrame = recommendFrame;
    this.encodeText = encodeText;
    this.earlyTypeText = earlyTypeText;
    this.riskText = riskText;
    this.fundTitleText = fundTitleText;
    this.fundTypeText = fundTypeText;
    this.moneyText = moneyText;
    this.symbolAText = symbolAText;
    this.symbolBText = symbolBText;
    this.titleText = titleText;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. LayoutInflater then ignores the root's layout_ attributes until the
    // row is added to a parent that supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when a parent is given. The parent still supplies layout
    // params for the root, but inflate with attach true would return the parent instead of the row
    // root that bind needs.
    View root = inflater.inflate(R.layout.item_search_fund, parent, false);
    // If this flag is true, parent must be non-null, or addView is called on null and a
    // NullPointerException is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFundBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Each step stores its id in id before searching, so when a check breaks out of this labeled
    // block, id still names the view that was missing.
    missingId: {
      id = R.id.content_cl;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and returns null when no view matches.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_fund_status;
      ImageView fundStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (fundStatusIcon == null) {
        break missingId;
      }

      id = R.id.ll_fund;
      LinearLayout fundLayout = ViewBindings.findChildViewById(rootView, id);
      if (fundLayout == null) {
        break missingId;
      }

      id = R.id.recommend_fl;
      FrameLayout recommendFrame = ViewBindings.findChildViewById(rootView, id);
      if (recommendFrame == null) {
        break missingId;
      }

      id = R.id.tv_encode;
      TextView encodeText = ViewBindings.findChildViewById(rootView, id);
      if (encodeText == null) {
        break missingId;
      }

      id = R.id.tv_fund_early_type;
      TextView earlyTypeText = ViewBindings.findChildViewById(rootView, id);
      if (earlyTypeText == null) {
        break missingId;
      }

      id = R.id.tv_fund_risk;
      TextView riskText = ViewBindings.findChildViewById(rootView, id);
      if (riskText == null) {
        break missingId;
      }

      id = R.id.tv_fund_title;
      TextView fundTitleText = ViewBindings.findChildViewById(rootView, id);
      if (fundTitleText == null) {
        break missingId;
      }

      id = R.id.tv_fund_type;
      TextView fundTypeText = ViewBindings.findChildViewById(rootView, id);
      if (fundTypeText == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_symbol_a;
      TextView symbolAText = ViewBindings.findChildViewById(rootView, id);
      if (symbolAText == null) {
        break missingId;
      }

      id = R.id.tv_symbol_b;
      TextView symbolBText = ViewBindings.findChildViewById(rootView, id);
      if (symbolBText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemSearchFundBinding((LinearLayout) rootView, contentLayout, fundStatusIcon,
          fundLayout, recommendFrame, encodeText, earlyTypeText, riskText, fundTitleText,
          fundTypeText, moneyText, symbolAText, symbolBText, titleText, tvMoney);
    }
    // Converts the failing id into its full resource name, in package:type/entry form, for the
    // message. This local and the block label share a name, but Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that lacks a required view breaks on the first bind, not later
    // when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
