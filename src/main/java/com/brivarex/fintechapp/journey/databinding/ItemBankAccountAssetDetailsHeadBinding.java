/*
 * Binds the item_bank_account_asset_details_head layout. Its parts are a banner area built from a
 * RelativeLayout container, a ViewPager and an IndicatorView; a set of TextView and MoneyTextView
 * fields; one image view; and a nested binding for an included layout. Both inflate overloads
 * inflate the layout and pass its root to bind, which looks up nineteen direct views plus the
 * include's root and builds the instance through the private constructor. If any child cannot be
 * found, bind ends with a NullPointerException carrying that child's resource name, so a returned
 * binding has every field set.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.tools.IndicatorView;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;
import com.brivarex.fintechapp.journey.databinding.IncludeYellowItemTitleBinding;

/**
 * View binding for item_bank_account_asset_details_head: the views of that layout that the code reaches, by id.
 */
public final class ItemBankAccountAssetDetailsHeadBinding implements ViewBinding {
  /**
   * The layout root, kept private and returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final IndicatorView bannerIndicator;

  @NonNull
  public final ViewPager bannerPager;

  @NonNull
  public final ImageView ivYellowTag;

  @NonNull
  public final TextView middleText;

  @NonNull
  public final TextView middleValueText;

  /**
   * Declared as MoneyTextView, so the view with this id must be of that class. bind's generic
   * lookup casts to the declared type, and a plain TextView there would fail with a
   * ClassCastException.
   */
  @NonNull
  public final MoneyTextView retirementPensionText;

  @NonNull
  public final TextView tvAccountLabel;

  @NonNull
  public final MoneyTextView tvCurrentDueValue;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final MoneyTextView tvInterestDueValue;

  @NonNull
  public final TextView tvLookAll;

  @NonNull
  public final TextView tvPlatformName;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvStatusTag;

  @NonNull
  public final TextView tvTimeInfo;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvYearRate;

  /**
   * Holds the nested binding object for the included layout, not the include's root view. Code
   * reaches the included views through that binding's own fields.
   */
  @NonNull
  public final IncludeYellowItemTitleBinding yellowBar;

  /**
   * Twenty view arguments in a fixed order. Several share the TextView or MoneyTextView type, so
   * swapping two of them in the call from bind would still compile and would wire fields to the
   * wrong views.
   */
  private ItemBankAccountAssetDetailsHeadBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bannerContainer,
      @NonNull IndicatorView bannerIndicator,
      @NonNull ViewPager bannerPager,
      @NonNull ImageView ivYellowTag,
      @NonNull TextView middleText,
      @NonNull TextView middleValueText,
      @NonNull MoneyTextView retirementPensionText,
      @NonNull TextView tvAccountLabel,
      @NonNull MoneyTextView tvCurrentDueValue,
      @NonNull TextView tvEdit,
      @NonNull TextView tvEndDate,
      @NonNull MoneyTextView tvInterestDueValue,
      @NonNull TextView tvLookAll,
      @NonNull TextView tvPlatformName,
      @NonNull TextView tvProductName,
      @NonNull TextView tvStatusTag,
      @NonNull TextView tvTimeInfo,
      @NonNull TextView tvTotalAmount,
      @NonNull TextView tvYearRate,
      @NonNull IncludeYellowItemTitleBinding yellowBar) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerIndicator = bannerIndicator;
    this.bannerPager = bannerPager;
    this.ivYellowTag = ivYellowTag;
    this.middleText = middleText;
    this.middleValueText = middleValueText;
    this.retirementPensionText = retirementPensionText;
    this.tvAccountLabel = tvAccountLabel;
    this.tvCurrentDueValue = tvCurrentDueValue;
    this.tvEdit = tvEdit;
    this.tvEndDate = tvEndDate;
    this.tvInterestDueValue = tvInterestDueValue;
    this.tvLookAll = tvLookAll;
    this.tvPlatformName = tvPlatformName;
    this.tvProductName = tvProductName;
    this.tvStatusTag = tvStatusTag;
    this.tvTimeInfo = tvTimeInfo;
    this.tvTotalAmount = tvTotalAmount;
    this.tvYearRate = tvYearRate;
    this.yellowBar = yellowBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankAccountAssetDetailsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is inflated detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankAccountAssetDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attach stays false so inflate returns the layout
    // root that bind expects. parent must be non-null whenever attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_bank_account_asset_details_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankAccountAssetDetailsHeadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in alphabetical id order and the first null breaks out with id still set. For
    // example, if tv_edit and tv_year_rate are both missing, the search stops at tv_edit, the
    // tenth lookup, and only tv_edit is named in the exception.
    missingId: {
      id = R.id.banner_container;
      RelativeLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.banner_indicator;
      IndicatorView bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.banner_pager;
      ViewPager bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      id = R.id.iv_yellow_tag;
      ImageView ivYellowTag = ViewBindings.findChildViewById(rootView, id);
      if (ivYellowTag == null) {
        break missingId;
      }

      id = R.id.middle_text;
      TextView middleText = ViewBindings.findChildViewById(rootView, id);
      if (middleText == null) {
        break missingId;
      }

      id = R.id.middle_value_text;
      TextView middleValueText = ViewBindings.findChildViewById(rootView, id);
      if (middleValueText == null) {
        break missingId;
      }

      // One of three MoneyTextView lookups, along with tv_current_due_value and
      // tv_interest_due_value; the local's type fixes the class the found view is cast to.
      id = R.id.retirement_pension_text;
      MoneyTextView retirementPensionText = ViewBindings.findChildViewById(rootView, id);
      if (retirementPensionText == null) {
        break missingId;
      }

      id = R.id.tv_account_label;
      TextView tvAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLabel == null) {
        break missingId;
      }

      id = R.id.tv_current_due_value;
      MoneyTextView tvCurrentDueValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDueValue == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_interest_due_value;
      MoneyTextView tvInterestDueValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestDueValue == null) {
        break missingId;
      }

      id = R.id.tv_look_all;
      TextView tvLookAll = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAll == null) {
        break missingId;
      }

      id = R.id.tv_platform_name;
      TextView tvPlatformName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformName == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_status_tag;
      TextView tvStatusTag = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTag == null) {
        break missingId;
      }

      id = R.id.tv_time_info;
      TextView tvTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeInfo == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_year_rate;
      TextView tvYearRate = ViewBindings.findChildViewById(rootView, id);
      if (tvYearRate == null) {
        break missingId;
      }

      // The include is first found as a plain View by its include id and only then wrapped, so a
      // missing include is reported under the yellow_bar name by this method.
      id = R.id.yellow_bar;
      View yellowBar = ViewBindings.findChildViewById(rootView, id);
      if (yellowBar == null) {
        break missingId;
      }
      // The include's root is handed to the nested binding class. The constructor stores the
      // resulting object, not the raw view, which is why the yellowBar field has the binding type.
      IncludeYellowItemTitleBinding binding_yellowBar = IncludeYellowItemTitleBinding.bind(yellowBar);

      // Reaching this line means all twenty lookups succeeded. The cast still requires the
      // layout's root to be a LinearLayout, or a ClassCastException is thrown here.
      return new ItemBankAccountAssetDetailsHeadBinding((LinearLayout) rootView, bannerContainer, bannerIndicator, bannerPager, ivYellowTag, middleText, middleValueText, retirementPensionText, tvAccountLabel, tvCurrentDueValue, tvEdit, tvEndDate, tvInterestDueValue, tvLookAll, tvPlatformName, tvProductName, tvStatusTag, tvTimeInfo, tvTotalAmount, tvYearRate, binding_yellowBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
