/*
 * Wraps an inflated item_enterprise_annuity_account layout and keeps typed references to its named
 * TextViews and LinearLayouts and to its CustomHorizontalScrollView. The inflate overloads inflate
 * the layout without attaching it, optionally add it to a parent, and then call bind. bind
 * resolves all seventeen children by id and constructs the binding only if every one is found;
 * otherwise it throws naming the first id that is absent. All fields are final and set once by the
 * private constructor.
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
 * View binding for item_enterprise_annuity_account: the views of that layout that the code reaches, by id.
 */
public final class ItemEnterpriseAnnuityAccountBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to LinearLayout, and it is what getRoot returns. It is
   * distinct from rootLayout, which is a child found by the id root_layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView assetName;

  @NonNull
  public final TextView assetNumber;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final LinearLayout cardQuickBookkeeping;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView deleteItem;

  @NonNull
  public final TextView lastText;

  @NonNull
  public final TextView lastValue;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final TextView platformName;

  @NonNull
  public final TextView refreshItem;

  /**
   * A descendant looked up by id, not the layout's root. Use getRoot for the top-level view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Typed as the app's CustomHorizontalScrollView, so bind's lookup yields that type directly,
   * with no cast needed.
   */
  @NonNull
  public final CustomHorizontalScrollView scrollView;

  @NonNull
  public final TextView sellText;

  @NonNull
  public final TextView targetName;

  @NonNull
  public final TextView updateText;

  @NonNull
  public final TextView yesterdayToday;

  /**
   * Parameters follow the same order as the lookups in bind, and that order is alphabetical by
   * resource id.
   */
  private ItemEnterpriseAnnuityAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountName,
      @NonNull TextView assetName,
      @NonNull TextView assetNumber,
      @NonNull TextView buyText,
      @NonNull LinearLayout cardQuickBookkeeping,
      @NonNull LinearLayout contentLayout,
      @NonNull TextView deleteItem,
      @NonNull TextView lastText,
      @NonNull TextView lastValue,
      @NonNull LinearLayout optionLayout,
      @NonNull TextView platformName,
      @NonNull TextView refreshItem,
      @NonNull LinearLayout rootLayout,
      @NonNull CustomHorizontalScrollView scrollView,
      @NonNull TextView sellText,
      @NonNull TextView targetName,
      @NonNull TextView updateText,
      @NonNull TextView yesterdayToday) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.assetName = assetName;
    this.assetNumber = assetNumber;
    this.buyText = buyText;
    this.cardQuickBookkeeping = cardQuickBookkeeping;
    this.contentLayout = contentLayout;
    this.deleteItem = deleteItem;
    this.lastText = lastText;
    this.lastValue = lastValue;
    this.optionLayout = optionLayout;
    this.platformName = platformName;
    this.refreshItem = refreshItem;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.sellText = sellText;
    this.targetName = targetName;
    this.updateText = updateText;
    this.yesterdayToday = yesterdayToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseAnnuityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attach flag, so the returned root has no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseAnnuityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Passing false ensures that inflate returns
    // the layout's root and not the parent.
    View root = inflater.inflate(R.layout.item_enterprise_annuity_account, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseAnnuityAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The lookups run in alphabetical id order. So if both delete_item and sell_text are missing,
    // the exception names delete_item, because it is checked first.
    missingId: {
      id = R.id.account_name;
      // findChildViewById searches the root's descendants and skips the root itself, so an id that
      // is set only on the root would not be found.
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.asset_name;
      TextView assetName = ViewBindings.findChildViewById(rootView, id);
      if (assetName == null) {
        break missingId;
      }

      id = R.id.asset_number;
      TextView assetNumber = ViewBindings.findChildViewById(rootView, id);
      if (assetNumber == null) {
        break missingId;
      }

      id = R.id.buy_text;
      TextView buyText = ViewBindings.findChildViewById(rootView, id);
      if (buyText == null) {
        break missingId;
      }

      id = R.id.card_quick_bookkeeping;
      // The result of each lookup is assigned to the declared view type. A view whose class does
      // not match would fail with a cast error rather than returning null.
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

      id = R.id.last_text;
      TextView lastText = ViewBindings.findChildViewById(rootView, id);
      if (lastText == null) {
        break missingId;
      }

      id = R.id.last_value;
      TextView lastValue = ViewBindings.findChildViewById(rootView, id);
      if (lastValue == null) {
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
      // Found under the same id name that the annuity detail layout also uses, but resolved only
      // within this root.
      CustomHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sell_text;
      TextView sellText = ViewBindings.findChildViewById(rootView, id);
      if (sellText == null) {
        break missingId;
      }

      id = R.id.target_name;
      TextView targetName = ViewBindings.findChildViewById(rootView, id);
      if (targetName == null) {
        break missingId;
      }

      id = R.id.update_text;
      TextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      id = R.id.yesterday_today;
      TextView yesterdayToday = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayToday == null) {
        break missingId;
      }

      // Reached only once all seventeen lookups have returned non-null. The root must be a
      // LinearLayout, or the cast throws.
      return new ItemEnterpriseAnnuityAccountBinding((LinearLayout) rootView, accountName, assetName, assetNumber, buyText, cardQuickBookkeeping, contentLayout, deleteItem, lastText, lastValue, optionLayout, platformName, refreshItem, rootLayout, scrollView, sellText, targetName, updateText, yesterdayToday);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
