/*
 * Holds typed references to the root LinearLayout and seven text views of a fund item header
 * layout. The inflate overloads build the view tree and hand it to bind, which looks up each child
 * by id and is the only caller of the private constructor. getRoot returns that root for placing
 * the header in a parent. Three of the value views are MoneyTextView, while the holding value is a
 * plain TextView.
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
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;

/**
 * View binding for fragment_account_long_fund_item_header_v2: the views of that layout that the code reaches, by id.
 */
public final class FragmentAccountLongFundItemHeaderV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCostLabel;

  @NonNull
  public final MoneyTextView tvCostValue;

  @NonNull
  public final TextView tvHoldingIncomeLabel;

  @NonNull
  public final MoneyTextView tvHoldingIncomeValue;

  @NonNull
  public final TextView tvHoldingLabel;

  @NonNull
  public final TextView tvHoldingValue;

  @NonNull
  public final MoneyTextView tvProportionValue;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private FragmentAccountLongFundItemHeaderV2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCostLabel,
      @NonNull MoneyTextView tvCostValue,
      @NonNull TextView tvHoldingIncomeLabel,
      @NonNull MoneyTextView tvHoldingIncomeValue,
      @NonNull TextView tvHoldingLabel,
      @NonNull TextView tvHoldingValue,
      @NonNull MoneyTextView tvProportionValue) {
    this.rootView = rootView;
    this.tvCostLabel = tvCostLabel;
    this.tvCostValue = tvCostValue;
    this.tvHoldingIncomeLabel = tvHoldingIncomeLabel;
    this.tvHoldingIncomeValue = tvHoldingIncomeValue;
    this.tvHoldingLabel = tvHoldingLabel;
    this.tvHoldingValue = tvHoldingValue;
    this.tvProportionValue = tvProportionValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountLongFundItemHeaderV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to produce layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLongFundItemHeaderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and passes parent only to derive layout params. Attaching
    // is done separately by addView so that bind receives the layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_account_long_fund_item_header_v2, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLongFundItemHeaderV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the id being
    // searched, so the code after the block can name it.
    missingId: {
      id = R.id.tv_cost_label;
      TextView tvCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCostLabel == null) {
        break missingId;
      }

      id = R.id.tv_cost_value;
      MoneyTextView tvCostValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCostValue == null) {
        break missingId;
      }

      id = R.id.tv_holding_income_label;
      TextView tvHoldingIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldingIncomeLabel == null) {
        break missingId;
      }

      id = R.id.tv_holding_income_value;
      MoneyTextView tvHoldingIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldingIncomeValue == null) {
        break missingId;
      }

      id = R.id.tv_holding_label;
      TextView tvHoldingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldingLabel == null) {
        break missingId;
      }

      id = R.id.tv_holding_value;
      TextView tvHoldingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldingValue == null) {
        break missingId;
      }

      id = R.id.tv_proportion_value;
      MoneyTextView tvProportionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProportionValue == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentAccountLongFundItemHeaderV2Binding((LinearLayout) rootView, tvCostLabel, tvCostValue, tvHoldingIncomeLabel, tvHoldingIncomeValue, tvHoldingLabel, tvHoldingValue, tvProportionValue);
    }
    // Example: if tv_holding_value is absent, the first five lookups pass and id is left at
    // R.id.tv_holding_value. The message then ends with that id's full resource name, in the form
    // package:id/tv_holding_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
