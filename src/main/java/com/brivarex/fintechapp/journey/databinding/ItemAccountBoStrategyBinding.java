/*
 * Holds direct references to the twenty views of one list-item layout whose root is a
 * LinearLayout, so callers reach them without repeated id lookups. Both inflate overloads end in
 * bind. bind looks up every required child by id and stops at the first absent one; when all are
 * found it passes them, with the cast root, to the private constructor. The constructor is private
 * and called only from bind after every lookup has succeeded, so each public field is non-null
 * once an instance exists. Apart from these final references the class keeps no state, and it sets
 * no values on the views.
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
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;

/**
 * View binding for item_account_bo_strategy: the views of that layout that the code reaches, by id.
 */
public final class ItemAccountBoStrategyBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as LinearLayout because bind casts the view it receives;
   * getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MoneyTextView amountText;

  @NonNull
  public final TextView assetName;

  @NonNull
  public final View barBackground;

  @NonNull
  public final View barFill;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView deleteItem;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView incomeLabel;

  @NonNull
  public final MoneyTextView incomeText;

  @NonNull
  public final TextView ledgerTag;

  @NonNull
  public final TextView presetText;

  @NonNull
  public final TextView proportionText;

  @NonNull
  public final TextView rateLabelText;

  @NonNull
  public final LinearLayout rateLayout;

  @NonNull
  public final MoneyTextView rateValue;

  @NonNull
  public final TextView redeemText;

  @NonNull
  public final CustomHorizontalScrollView scrollView;

  @NonNull
  public final MoneyTextView yesterdayIncomeText;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null before this runs.
   */
  private ItemAccountBoStrategyBinding(@NonNull LinearLayout rootView,
      @NonNull MoneyTextView amountText,
      @NonNull TextView assetName,
      @NonNull View barBackground,
      @NonNull View barFill,
      @NonNull TextView buyText,
      @NonNull LinearLayout contentLayout,
      @NonNull TextView deleteItem,
      @NonNull TextView detailText,
      @NonNull TextView incomeLabel,
      @NonNull MoneyTextView incomeText,
      @NonNull TextView ledgerTag,
      @NonNull TextView presetText,
      @NonNull TextView proportionText,
      @NonNull TextView rateLabelText,
      @NonNull LinearLayout rateLayout,
      @NonNull MoneyTextView rateValue,
      @NonNull TextView redeemText,
      @NonNull CustomHorizontalScrollView scrollView,
      @NonNull MoneyTextView yesterdayIncomeText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.assetName = assetName;
    this.barBackground = barBackground;
    this.barFill = barFill;
    this.buyText = buyText;
    this.contentLayout = contentLayout;
    this.deleteItem = deleteItem;
    this.detailText = detailText;
    this.incomeLabel = incomeLabel;
    this.incomeText = incomeText;
    this.ledgerTag = ledgerTag;
    this.presetText = presetText;
    this.proportionText = proportionText;
    this.rateLabelText = rateLabelText;
    this.rateLayout = rateLayout;
    this.rateValue = rateValue;
    this.redeemText = redeemText;
    this.scrollView = scrollView;
    this.yesterdayIncomeText = yesterdayIncomeText;
  }

  /**
   * Returns the same root on every call, which is the view a caller attaches to a container or
   * displays.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the layout_ attributes on the layout's root
   * element are not resolved against any container.
   */
  @NonNull
  public static ItemAccountBoStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBoStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because inflating with attach set returns the parent
    // rather than the layout root. Attaching is done just below with addView, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.item_account_bo_strategy, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view that is already inflated from this layout, and throws rather than returning
   * null when the tree does not contain every required child.
   */
  @NonNull
  public static ItemAccountBoStrategyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump to the error path with a single break. A
    // complete set of lookups returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      // id is overwritten before each lookup, so at the break it names the view that was not
      // found. For example, if amount_text and asset_name exist but bar_background does not, id
      // holds R.id.bar_background when the block is left.
      id = R.id.amount_text;
      MoneyTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.asset_name;
      TextView assetName = ViewBindings.findChildViewById(rootView, id);
      if (assetName == null) {
        break missingId;
      }

      id = R.id.bar_background;
      View barBackground = ViewBindings.findChildViewById(rootView, id);
      if (barBackground == null) {
        break missingId;
      }

      id = R.id.bar_fill;
      View barFill = ViewBindings.findChildViewById(rootView, id);
      if (barFill == null) {
        break missingId;
      }

      id = R.id.buy_text;
      TextView buyText = ViewBindings.findChildViewById(rootView, id);
      if (buyText == null) {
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

      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.income_label;
      TextView incomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (incomeLabel == null) {
        break missingId;
      }

      id = R.id.income_text;
      MoneyTextView incomeText = ViewBindings.findChildViewById(rootView, id);
      if (incomeText == null) {
        break missingId;
      }

      id = R.id.ledger_tag;
      TextView ledgerTag = ViewBindings.findChildViewById(rootView, id);
      if (ledgerTag == null) {
        break missingId;
      }

      id = R.id.preset_text;
      TextView presetText = ViewBindings.findChildViewById(rootView, id);
      if (presetText == null) {
        break missingId;
      }

      id = R.id.proportion_text;
      TextView proportionText = ViewBindings.findChildViewById(rootView, id);
      if (proportionText == null) {
        break missingId;
      }

      id = R.id.rate_label_text;
      TextView rateLabelText = ViewBindings.findChildViewById(rootView, id);
      if (rateLabelText == null) {
        break missingId;
      }

      id = R.id.rate_layout;
      LinearLayout rateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateLayout == null) {
        break missingId;
      }

      id = R.id.rate_value;
      MoneyTextView rateValue = ViewBindings.findChildViewById(rootView, id);
      if (rateValue == null) {
        break missingId;
      }

      id = R.id.redeem_text;
      TextView redeemText = ViewBindings.findChildViewById(rootView, id);
      if (redeemText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      CustomHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.yesterday_income_text;
      MoneyTextView yesterdayIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayIncomeText == null) {
        break missingId;
      }

      // The cast assumes the given root is a LinearLayout; a root of another type makes this line
      // throw ClassCastException even when every child was found.
      return new ItemAccountBoStrategyBinding((LinearLayout) rootView, amountText, assetName, barBackground, barFill, buyText, contentLayout, deleteItem, detailText, incomeLabel, incomeText, ledgerTag, presetText, proportionText, rateLabelText, rateLayout, rateValue, redeemText, scrollView, yesterdayIncomeText);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message names the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
