/*
 * Binds the four views of the item_wealth_make_note layout, two images and two texts, under a
 * FrameLayout root. Both inflate paths delegate to bind. bind looks up iv, tv_investment_finance,
 * icon and investment_finance_text in that order. The first id it cannot find ends the labelled
 * block and becomes the subject of the thrown exception, so a returned binding always has all four
 * views set.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemWealthMakeNoteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvInvestmentFinance;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView investmentFinanceText;

  private ItemWealthMakeNoteBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvInvestmentFinance,
      @NonNull ImageView icon,
      @NonNull TextView investmentFinanceText) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvInvestmentFinance = tvInvestmentFinance;
    this.icon = icon;
    this.investmentFinanceText = investmentFinanceText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWealthMakeNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWealthMakeNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the item root, not the parent, is what reaches bind. It
    // is attached manually only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wealth_make_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWealthMakeNoteBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block, which skips the return and falls through to
    // the throw below, with id still set to the failed lookup.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_investment_finance;
      TextView tvInvestmentFinance = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestmentFinance == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.investment_finance_text;
      TextView investmentFinanceText = ViewBindings.findChildViewById(rootView, id);
      if (investmentFinanceText == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException even though all
      // children were found.
      return new ItemWealthMakeNoteBinding((FrameLayout) rootView, iv, tvInvestmentFinance, icon, investmentFinanceText);
    }
    // The message carries the resource name of the last id tried, which is the first missing one
    // in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
