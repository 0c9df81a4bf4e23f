/*
 * Gives typed access to the item_new_cash_time_deposit_account layout under a LinearLayout root.
 * It holds the same fifteen child ids and types as ItemNewCashAccountBinding, but draws them from
 * this layout resource. inflate creates the tree and calls bind. bind looks up each child by id
 * and returns a binding holding all of them, or throws NullPointerException naming the earliest id
 * it failed to find. The fields are final and point into the single tree that was bound.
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
 * View binding for item_new_cash_time_deposit_account: the views of that layout that the code reaches, by id.
 */
public final class ItemNewCashTimeDepositAccountBinding implements ViewBinding {
  /**
   * The argument of bind, cast to LinearLayout and returned from getRoot. The rootLayout field
   * below is a different, nested view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView assetName;

  /**
   * This is a LinearLayout found by card_quick_bookkeeping. If the layout used a different view
   * class for this id, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final LinearLayout cardQuickBookkeeping;

  @NonNull
  public final TextView deleteItem;

  @NonNull
  public final TextView expiryDateText;

  @NonNull
  public final TextView investName;

  @NonNull
  public final TextView lastIncomeText;

  /**
   * This container comes from the option_layout id and, like cardQuickBookkeeping and rootLayout,
   * must be a LinearLayout in the layout file.
   */
  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final TextView platformName;

  @NonNull
  public final TextView refreshItem;

  /**
   * This is resolved from root_layout beneath rootView, not the top view itself.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The view with the scroll_view id must be a CustomHorizontalScrollView for bind to assign it
   * here.
   */
  @NonNull
  public final CustomHorizontalScrollView scrollView;

  @NonNull
  public final TextView targetName;

  @NonNull
  public final TextView titleText;

  /**
   * This is reachable only from bind, which passes fifteen children that it has already checked
   * for null.
   */
  private ItemNewCashTimeDepositAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountName,
      @NonNull TextView amountText,
      @NonNull TextView assetName,
      @NonNull LinearLayout cardQuickBookkeeping,
      @NonNull TextView deleteItem,
      @NonNull TextView expiryDateText,
      @NonNull TextView investName,
      @NonNull TextView lastIncomeText,
      @NonNull LinearLayout optionLayout,
      @NonNull TextView platformName,
      @NonNull TextView refreshItem,
      @NonNull LinearLayout rootLayout,
      @NonNull CustomHorizontalScrollView scrollView,
      @NonNull TextView targetName,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.amountText = amountText;
    this.assetName = assetName;
    this.cardQuickBookkeeping = cardQuickBookkeeping;
    this.deleteItem = deleteItem;
    this.expiryDateText = expiryDateText;
    this.investName = investName;
    this.lastIncomeText = lastIncomeText;
    this.optionLayout = optionLayout;
    this.platformName = platformName;
    this.refreshItem = refreshItem;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.targetName = targetName;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewCashTimeDepositAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and no attach gives a detached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewCashTimeDepositAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can produce suitable layout params. Attach is false
    // because the addView call below handles attaching.
    View root = inflater.inflate(R.layout.item_new_cash_time_deposit_account, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this call cannot proceed, so callers must
      // supply a parent in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewCashTimeDepositAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The fifteen lookups run in alphabetical order of id. Each failure breaks out with id naming
    // the failed child. For example, with amount_text and target_name both absent, the block exits
    // at amount_text and target_name is never checked.
    missingId: {
      id = R.id.account_name;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.asset_name;
      TextView assetName = ViewBindings.findChildViewById(rootView, id);
      if (assetName == null) {
        break missingId;
      }

      id = R.id.card_quick_bookkeeping;
      LinearLayout cardQuickBookkeeping = ViewBindings.findChildViewById(rootView, id);
      if (cardQuickBookkeeping == null) {
        break missingId;
      }

      id = R.id.delete_item;
      TextView deleteItem = ViewBindings.findChildViewById(rootView, id);
      if (deleteItem == null) {
        break missingId;
      }

      id = R.id.expiry_date_text;
      TextView expiryDateText = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateText == null) {
        break missingId;
      }

      id = R.id.invest_name;
      TextView investName = ViewBindings.findChildViewById(rootView, id);
      if (investName == null) {
        break missingId;
      }

      id = R.id.last_income_text;
      TextView lastIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (lastIncomeText == null) {
        break missingId;
      }

      id = R.id.option_layout;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.platform_name;
      TextView platformName = ViewBindings.findChildViewById(rootView, id);
      if (platformName == null) {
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

      id = R.id.target_name;
      TextView targetName = ViewBindings.findChildViewById(rootView, id);
      if (targetName == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Every reference is non-null by this point, and rootView has to be a LinearLayout for the
      // cast.
      return new ItemNewCashTimeDepositAccountBinding((LinearLayout) rootView, accountName, amountText, assetName, cardQuickBookkeeping, deleteItem, expiryDateText, investName, lastIncomeText, optionLayout, platformName, refreshItem, rootLayout, scrollView, targetName, titleText);
    }
    // The id left behind by the break is converted to its package:type/entry name to identify the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
