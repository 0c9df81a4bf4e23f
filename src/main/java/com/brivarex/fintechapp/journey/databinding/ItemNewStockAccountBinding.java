/*
 * Binds layout item_new_stock_account, whose root is a CustomHorizontalScrollView, into typed
 * fields for its option views, container layouts and many TextViews. inflate creates the view tree
 * and calls bind. bind resolves each id in a fixed order, reuses the root as scrollView, and
 * throws a NullPointerException naming the first id it cannot find. Field names often differ from
 * their ids (deleteItem comes from item_delete, buyText from tv_buy), so match fields to the
 * lookups in bind rather than by name.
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

public final class ItemNewStockAccountBinding implements ViewBinding {
  @NonNull
  private final CustomHorizontalScrollView root;

  @NonNull
  public final LinearLayout cardQuickBookkeeping;

  /**
   * Same object as root: bind assigns it from rootView with no id lookup.
   */
  @NonNull
  public final CustomHorizontalScrollView scrollView;

  /**
   * Found under id item_delete.
   */
  @NonNull
  public final TextView deleteItem;

  /**
   * Found under id item_refresh.
   */
  @NonNull
  public final TextView refreshItem;

  /**
   * Found under id ll_option.
   */
  @NonNull
  public final LinearLayout optionLayout;

  /**
   * Found under id ll_root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView assetName;

  @NonNull
  public final TextView assetNumber;

  /**
   * Found under id tv_buy.
   */
  @NonNull
  public final TextView buyText;

  @NonNull
  public final TextView investName;

  @NonNull
  public final TextView lastText;

  @NonNull
  public final TextView lastValue;

  @NonNull
  public final TextView platformName;

  /**
   * Found under id tv_sell.
   */
  @NonNull
  public final TextView sellText;

  @NonNull
  public final TextView targetName;

  /**
   * Found under id tv_update.
   */
  @NonNull
  public final TextView updateText;

  @NonNull
  public final TextView yesterdayToday;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Private; built only by bind once every lookup has succeeded.
   */
  private ItemNewStockAccountBinding(@NonNull CustomHorizontalScrollView root,
      @NonNull LinearLayout cardQuickBookkeeping,
      @NonNull CustomHorizontalScrollView scrollView, @NonNull TextView deleteItem,
      @NonNull TextView refreshItem, @NonNull LinearLayout optionLayout,
      @NonNull LinearLayout rootLayout, @NonNull TextView accountName,
      @NonNull TextView assetName, @NonNull TextView assetNumber, @NonNull TextView buyText,
      @NonNull TextView investName, @NonNull TextView lastText, @NonNull TextView lastValue,
      @NonNull TextView platformName, @NonNull TextView sellText, @NonNull TextView targetName,
      @NonNull TextView updateText, @NonNull TextView yesterdayToday,
      @NonNull LinearLayout llRoot) {
    this.root = root;
    this.cardQuickBookkeeping = cardQuickBookkeeping;
    this.scrollView = scrollView;
    this.deleteItem = deleteItem;
    this.refreshItem = refreshItem;
    this.optionLayout = optionLayout;
    this.rootLayout = rootLayout;
    this.accountName = accountName;
    this.assetName = assetName;
    this.assetNumber = assetNumber;
    this.buyText = buyText;
    this.investName = investName;
    this.lastText = lastText;
    this.lastValue = lastValue;
    this.platformName = platformName;
    this.sellText = sellText;
    this.targetName = targetName;
    this.updateText = updateText;
    this.yesterdayToday = yesterdayToday;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public CustomHorizontalScrollView getRoot() {
    // Returns the scroll view itself, not any of the LinearLayouts inside it.
    return root;
  }

  @NonNull
  public static ItemNewStockAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewStockAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is attached later by addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_stock_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewStockAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.card_quick_bookkeeping;
      // card_quick_bookkeeping is checked first, so it is the id reported when several views are
      // missing at once.
      LinearLayout cardQuickBookkeeping = ViewBindings.findChildViewById(rootView, id);
      if (cardQuickBookkeeping == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CustomHorizontalScrollView. It
      // runs before the remaining lookups, so that failure surfaces ahead of any missing-id error
      // for later views.
      CustomHorizontalScrollView scrollView = (CustomHorizontalScrollView) rootView;

      id = R.id.item_delete;
      TextView deleteItem = ViewBindings.findChildViewById(rootView, id);
      if (deleteItem == null) {
        break missingId;
      }

      id = R.id.item_refresh;
      TextView refreshItem = ViewBindings.findChildViewById(rootView, id);
      if (refreshItem == null) {
        break missingId;
      }

      id = R.id.ll_option;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.tv_asset_name;
      TextView assetName = ViewBindings.findChildViewById(rootView, id);
      if (assetName == null) {
        break missingId;
      }

      id = R.id.tv_asset_number;
      TextView assetNumber = ViewBindings.findChildViewById(rootView, id);
      if (assetNumber == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView buyText = ViewBindings.findChildViewById(rootView, id);
      if (buyText == null) {
        break missingId;
      }

      id = R.id.tv_invest_name;
      TextView investName = ViewBindings.findChildViewById(rootView, id);
      if (investName == null) {
        break missingId;
      }

      id = R.id.tv_last_text;
      TextView lastText = ViewBindings.findChildViewById(rootView, id);
      if (lastText == null) {
        break missingId;
      }

      id = R.id.tv_last_value;
      TextView lastValue = ViewBindings.findChildViewById(rootView, id);
      if (lastValue == null) {
        break missingId;
      }

      id = R.id.tv_platform_name;
      TextView platformName = ViewBindings.findChildViewById(rootView, id);
      if (platformName == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView sellText = ViewBindings.findChildViewById(rootView, id);
      if (sellText == null) {
        break missingId;
      }

      id = R.id.tv_target_name;
      TextView targetName = ViewBindings.findChildViewById(rootView, id);
      if (targetName == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_today;
      TextView yesterdayToday = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayToday == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      // rootView is passed twice, once as root and once as scrollView.
      return new ItemNewStockAccountBinding((CustomHorizontalScrollView) rootView,
          cardQuickBookkeeping, scrollView, deleteItem, refreshItem, optionLayout, rootLayout,
          accountName, assetName, assetNumber, buyText, investName, lastText, lastValue,
          platformName, sellText, targetName, updateText, yesterdayToday, llRoot);
    }
    // For example, a row lacking both tv_sell and tv_update reports tv_sell, since that id is
    // looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
