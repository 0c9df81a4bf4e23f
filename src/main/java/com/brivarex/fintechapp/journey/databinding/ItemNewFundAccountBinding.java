/*
 * Wraps one inflated item_new_fund_account tree: it holds the root LinearLayout and 23 id-bearing
 * child views, so callers can reach them without calling findViewById again. Callers either
 * inflate through one of the two inflate overloads, which both end in bind, or pass an already
 * inflated root straight to bind. bind resolves every child before the private constructor runs,
 * so an instance exists only when all references were found. A missing view stops construction
 * with an exception that names it. All references are final and set once, and the class keeps no
 * other state.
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
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView;

/**
 * View binding for item_new_fund_account: the views of that layout that the code reaches, by id.
 */
public final class ItemNewFundAccountBinding implements ViewBinding {
  /**
   * The inflated layout root, private and exposed only through getRoot. bind casts the view it
   * receives to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final LinearLayout cardQuickBookkeeping;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView deleteItem;

  @NonNull
  public final TextView incomeTypeTag;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final TextView refreshItem;

  /**
   * Found among rootView's descendants by its own id, so it is a separate view from the private
   * rootView field even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Typed as the app's CustomHorizontalScrollView, so the view with id scroll_view must be that
   * class or a subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final CustomHorizontalScrollView scrollView;

  @NonNull
  public final TextView sellText;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TextView tvAssetNumber;

  @NonNull
  public final TextView tvConfirmHint;

  @NonNull
  public final TextView tvIncomeLabel;

  @NonNull
  public final TextView tvInvestName;

  @NonNull
  public final TextView tvLastText;

  @NonNull
  public final TextView tvLastValue;

  @NonNull
  public final TextView tvPlatformName;

  @NonNull
  public final TextView tvTargetName;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final TextView tvYesterdayToday;

  @NonNull
  public final TextView updateText;

  /**
   * Private, so instances come only from bind, which has already rejected any null child. It only
   * stores the references.
   */
  private ItemNewFundAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buyText,
      @NonNull LinearLayout cardQuickBookkeeping,
      @NonNull LinearLayout contentLayout,
      @NonNull TextView deleteItem,
      @NonNull TextView incomeTypeTag,
      @NonNull LinearLayout optionLayout,
      @NonNull TextView refreshItem,
      @NonNull LinearLayout rootLayout,
      @NonNull CustomHorizontalScrollView scrollView,
      @NonNull TextView sellText,
      @NonNull TextView tvAccountName,
      @NonNull TextView tvAssetName,
      @NonNull TextView tvAssetNumber,
      @NonNull TextView tvConfirmHint,
      @NonNull TextView tvIncomeLabel,
      @NonNull TextView tvInvestName,
      @NonNull TextView tvLastText,
      @NonNull TextView tvLastValue,
      @NonNull TextView tvPlatformName,
      @NonNull TextView tvTargetName,
      @NonNull TextView tvTotalIncome,
      @NonNull TextView tvYesterdayToday,
      @NonNull TextView updateText) {
    this.rootView = rootView;
    this.buyText = buyText;
    this.cardQuickBookkeeping = cardQuickBookkeeping;
    this.contentLayout = contentLayout;
    this.deleteItem = deleteItem;
    this.incomeTypeTag = incomeTypeTag;
    this.optionLayout = optionLayout;
    this.refreshItem = refreshItem;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.sellText = sellText;
    this.tvAccountName = tvAccountName;
    this.tvAssetName = tvAssetName;
    this.tvAssetNumber = tvAssetNumber;
    this.tvConfirmHint = tvConfirmHint;
    this.tvIncomeLabel = tvIncomeLabel;
    this.tvInvestName = tvInvestName;
    this.tvLastText = tvLastText;
    this.tvLastValue = tvLastValue;
    this.tvPlatformName = tvPlatformName;
    this.tvTargetName = tvTargetName;
    this.tvTotalIncome = tvTotalIncome;
    this.tvYesterdayToday = tvYesterdayToday;
    this.updateText = updateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received. If inflate attached it, it already has a parent, and adding
    // it to another container fails.
    return rootView;
  }

  @NonNull
  public static ItemNewFundAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the inflater has no container from which
    // to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFundAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return parent and bind would
    // search the wrong view. A non-null parent here only supplies layout params, and any attaching
    // happens through the explicit addView below.
    View root = inflater.inflate(R.layout.item_new_fund_account, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the freshly inflated item root whether or not it was attached, so the same checks
    // apply in both cases.
    return bind(root);
  }

  @NonNull
  public static ItemNewFundAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Every break jumps past the return to the throw below, with id still holding the id that
    // failed. Lookups run in the order written, so if delete_item and sell_text are both absent,
    // only delete_item is reported.
    missingId: {
      id = R.id.buy_text;
      // findChildViewById searches rootView's descendants. The assignment to a typed local casts
      // the result, so a view of another class under buy_text throws ClassCastException here
      // instead of being reported as missing.
      TextView buyText = ViewBindings.findChildViewById(rootView, id);
      if (buyText == null) {
        break missingId;
      }

      id = R.id.card_quick_bookkeeping;
      LinearLayout cardQuickBookkeeping = ViewBindings.findChildViewById(rootView, id);
      if (cardQuickBookkeeping == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.delete_item;
      TextView deleteItem = ViewBindings.findChildViewById(rootView, id);
      if (deleteItem == null) {
        break missingId;
      }

      id = R.id.income_type_tag;
      TextView incomeTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (incomeTypeTag == null) {
        break missingId;
      }

      id = R.id.option_layout;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.refresh_item;
      TextView refreshItem = ViewBindings.findChildViewById(rootView, id);
      if (refreshItem == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      CustomHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sell_text;
      TextView sellText = ViewBindings.findChildViewById(rootView, id);
      if (sellText == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_asset_name;
      TextView tvAssetName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetName == null) {
        break missingId;
      }

      id = R.id.tv_asset_number;
      TextView tvAssetNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetNumber == null) {
        break missingId;
      }

      id = R.id.tv_confirm_hint;
      TextView tvConfirmHint = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmHint == null) {
        break missingId;
      }

      id = R.id.tv_income_label;
      TextView tvIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeLabel == null) {
        break missingId;
      }

      id = R.id.tv_invest_name;
      TextView tvInvestName = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestName == null) {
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

      id = R.id.tv_platform_name;
      TextView tvPlatformName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformName == null) {
        break missingId;
      }

      id = R.id.tv_target_name;
      TextView tvTargetName = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetName == null) {
        break missingId;
      }

      id = R.id.tv_total_income;
      TextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_today;
      TextView tvYesterdayToday = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayToday == null) {
        break missingId;
      }

      id = R.id.update_text;
      TextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded. The cast also requires rootView itself to be a
      // LinearLayout, which nothing above checks.
      return new ItemNewFundAccountBinding((LinearLayout) rootView, buyText, cardQuickBookkeeping, contentLayout, deleteItem, incomeTypeTag, optionLayout, refreshItem, rootLayout, scrollView, sellText, tvAccountName, tvAssetName, tvAssetNumber, tvConfirmHint, tvIncomeLabel, tvInvestName, tvLastText, tvLastValue, tvPlatformName, tvTargetName, tvTotalIncome, tvYesterdayToday, updateText);
    }
    // Turns the numeric id left by the break into its resource name. For example, an absent
    // tv_asset_name gives a message ending in id/tv_asset_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
