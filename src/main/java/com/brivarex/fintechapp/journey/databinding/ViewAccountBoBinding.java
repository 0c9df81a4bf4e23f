/*
 * Holds typed references to the fifteen child views of the view_account_bo layout, plus its
 * LinearLayout root, so callers use fields instead of repeated id lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind resolves every child by id and only then calls the
 * private constructor. A binding therefore exists only when every listed child was found with the
 * declared type; otherwise bind throws and nothing is returned.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.NumberEditText;
import com.brivarex.fintechapp.journey.common.widget.TabRecyclerView;
import com.brivarex.fintechapp.journey.common.widget.ToggleTextView;
import com.brivarex.fintechapp.journey.wealth.view.AccountBoStrategyListView;

/**
 * View binding for view_account_bo: the views of that layout that the code reaches, by id.
 */
public final class ViewAccountBoBinding implements ViewBinding {
  /**
   * Set only from the cast of bind's argument and exposed through getRoot, so it is the exact view
   * that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText accountRemarkEdit;

  @NonNull
  public final ToggleTextView confirmButton;

  /**
   * Declared as plain View, so a widget of any class carrying the custom_option id passes bind;
   * the same holds for etfOption, offSiteFundOption and strategyEntry.
   */
  @NonNull
  public final View customOption;

  /**
   * Declared as the app's NumberEditText, so the element with id edt_money must be that class or a
   * subclass; any other class fails the cast made when bind assigns the lookup result.
   */
  @NonNull
  public final NumberEditText edtMoney;

  @NonNull
  public final NumberEditText edtPut;

  @NonNull
  public final View etfOption;

  @NonNull
  public final View offSiteFundOption;

  @NonNull
  public final ImageView progressView;

  @NonNull
  public final TextView remarkCounter;

  @NonNull
  public final TabRecyclerView rvMoney;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvPut;

  @NonNull
  public final AccountBoStrategyListView rvStrategy;

  @NonNull
  public final View strategyEntry;

  @NonNull
  public final TextView tabTitle;

  private ViewAccountBoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText accountRemarkEdit,
      @NonNull ToggleTextView confirmButton,
      @NonNull View customOption,
      @NonNull NumberEditText edtMoney,
      @NonNull NumberEditText edtPut,
      @NonNull View etfOption,
      @NonNull View offSiteFundOption,
      @NonNull ImageView progressView,
      @NonNull TextView remarkCounter,
      @NonNull TabRecyclerView rvMoney,
      @NonNull RecyclerView rvProduct,
      @NonNull RecyclerView rvPut,
      @NonNull AccountBoStrategyListView rvStrategy,
      @NonNull View strategyEntry,
      @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.accountRemarkEdit = accountRemarkEdit;
    this.confirmButton = confirmButton;
    this.customOption = customOption;
    this.edtMoney = edtMoney;
    this.edtPut = edtPut;
    this.etfOption = etfOption;
    this.offSiteFundOption = offSiteFundOption;
    this.progressView = progressView;
    this.remarkCounter = remarkCounter;
    this.rvMoney = rvMoney;
    this.rvProduct = rvProduct;
    this.rvPut = rvPut;
    this.rvStrategy = rvStrategy;
    this.strategyEntry = strategyEntry;
    this.tabTitle = tabTitle;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountBoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout's root layout_ attributes have no parent to resolve
    // against and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountBoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that fit it, while false defers
    // attaching to the explicit addView below. When attachToParent is true, parent must be
    // non-null, or addView fails.
    View root = inflater.inflate(R.layout.view_account_bo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere. That root must be a LinearLayout: a different class passes
   * every lookup and then fails the cast in the return.
   */
  @NonNull
  public static ViewAccountBoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break leaves the block with id still holding the id that failed, skipping the return and
    // reaching the throw.
    missingId: {
      // The check order decides which id is named. With both edt_money and rv_put absent, the
      // break happens at edt_money, the fourth check, so rv_put is never looked up or reported.
      id = R.id.account_remark_edit;
      EditText accountRemarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (accountRemarkEdit == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      ToggleTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.custom_option;
      View customOption = ViewBindings.findChildViewById(rootView, id);
      if (customOption == null) {
        break missingId;
      }

      id = R.id.edt_money;
      NumberEditText edtMoney = ViewBindings.findChildViewById(rootView, id);
      if (edtMoney == null) {
        break missingId;
      }

      id = R.id.edt_put;
      NumberEditText edtPut = ViewBindings.findChildViewById(rootView, id);
      if (edtPut == null) {
        break missingId;
      }

      id = R.id.etf_option;
      View etfOption = ViewBindings.findChildViewById(rootView, id);
      if (etfOption == null) {
        break missingId;
      }

      id = R.id.off_site_fund_option;
      View offSiteFundOption = ViewBindings.findChildViewById(rootView, id);
      if (offSiteFundOption == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ImageView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.remark_counter;
      TextView remarkCounter = ViewBindings.findChildViewById(rootView, id);
      if (remarkCounter == null) {
        break missingId;
      }

      id = R.id.rv_money;
      TabRecyclerView rvMoney = ViewBindings.findChildViewById(rootView, id);
      if (rvMoney == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.rv_put;
      RecyclerView rvPut = ViewBindings.findChildViewById(rootView, id);
      if (rvPut == null) {
        break missingId;
      }

      id = R.id.rv_strategy;
      AccountBoStrategyListView rvStrategy = ViewBindings.findChildViewById(rootView, id);
      if (rvStrategy == null) {
        break missingId;
      }

      id = R.id.strategy_entry;
      View strategyEntry = ViewBindings.findChildViewById(rootView, id);
      if (strategyEntry == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      return new ViewAccountBoBinding((LinearLayout) rootView, accountRemarkEdit, confirmButton, customOption, edtMoney, edtPut, etfOption, offSiteFundOption, progressView, remarkCounter, rvMoney, rvProduct, rvPut, rvStrategy, strategyEntry, tabTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in something
    // like id/edt_money instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
