/*
 * Abstract data-binding class for the income/expense account-book item layout. It holds fifteen
 * view references and a bindable IncomeExpendRecord. Each static factory sends
 * R.layout.item_income_expend_account_book and a binding component to ViewDataBinding. The library
 * creates the concrete ItemIncomeExpendAccountBookBindingImpl, which decides which mapped view
 * fills each field. The record field is written only through the subclass setter.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.accountbook.beans.response.IncomeExpendRecord;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;

public abstract class ItemIncomeExpendAccountBookBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * This field is typed as MoneyTextView, not a plain TextView.
   */
  @NonNull
  public final MoneyTextView descText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected IncomeExpendRecord incomeExpendRecord;

  @NonNull
  public final TextView assetsView;

  @NonNull
  public final android.widget.ImageView iconView;

  /**
   * This is typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View itemIncomeExpendRankingCost;

  @NonNull
  public final TextView itemIncomeExpendRankingTitle;

  @NonNull
  public final TextView percentView;

  @NonNull
  public final android.widget.ProgressBar seekBar;

  /**
   * The concrete class passes the same mapped view to this field as to moneyText, so the two
   * fields refer to one view.
   */
  @NonNull
  public final TextView tvItemIncomeExpendAccountBookMoney;

  /**
   * The parameters are assigned to the fields one to one, in declaration order. The concrete class
   * must pass its views in exactly this order, or the typed fields receive the wrong views.
   */
  protected ItemIncomeExpendAccountBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, AppCompatImageView iconImage,
      MoneyTextView descText, TextView dateText, LinearLayout leftLayout, TextView moneyText,
      LinearLayout rightLayout, TextView titleText, TextView assetsView, android.widget.ImageView iconView, View itemIncomeExpendRankingCost, TextView itemIncomeExpendRankingTitle, TextView percentView, android.widget.ProgressBar seekBar, TextView tvItemIncomeExpendAccountBookMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.descText = descText;
    this.dateText = dateText;
    this.leftLayout = leftLayout;
    this.moneyText = moneyText;
    this.rightLayout = rightLayout;
    this.titleText = titleText;
    this.assetsView = assetsView;
    this.iconView = iconView;
    this.itemIncomeExpendRankingCost = itemIncomeExpendRankingCost;
    this.itemIncomeExpendRankingTitle = itemIncomeExpendRankingTitle;
    this.percentView = percentView;
    this.seekBar = seekBar;
    this.tvItemIncomeExpendAccountBookMoney = tvItemIncomeExpendAccountBookMoney;
  }

  @NonNull
  public static ItemIncomeExpendAccountBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIncomeExpendAccountBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIncomeExpendAccountBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and creation of the binding happen inside ViewDataBinding.inflateInternal, keyed
    // by the layout id.
    return ViewDataBinding.<ItemIncomeExpendAccountBookBinding>inflateInternal(inflater, R.layout.item_income_expend_account_book, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemIncomeExpendAccountBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIncomeExpendAccountBookBinding>inflateInternal(inflater, R.layout.item_income_expend_account_book, null, false, component);
  }

  public static ItemIncomeExpendAccountBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIncomeExpendAccountBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_income_expend_account_book.
    return (ItemIncomeExpendAccountBookBinding)bind(component, view, R.layout.item_income_expend_account_book);
  }
}
