/*
 * Abstract data-binding base for the ranking item layout item_income_expend_ranking. It exposes
 * the icon, title, progress bar, money text and root layout, plus a bindable RankingInfo. Callers
 * use the static bind and inflate helpers: the non-deprecated ones add DataBindingUtil's default
 * component and forward to the deprecated ones. Those call ViewDataBinding's bind or
 * inflateInternal and cast to this type. The concrete subclass locates the views and passes them
 * to the constructor.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.accountbook.beans.response.RankingInfo;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;

public abstract class ItemIncomeExpendRankingBinding extends ViewDataBinding {
  @NonNull
  public final MoneyTextView costView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ProgressBar seekBar;

  @NonNull
  public final TextView titleView;

  /**
   * Ranking entry for this row; written by the subclass setter.
   */
  @Bindable
  protected RankingInfo rankingInfo;

  /**
   * Root of the item, passed in by the subclass like the other views so callers can reach it
   * directly.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Each view argument is assigned once to a final field; _localFieldCount goes to ViewDataBinding
   * as the number of observed fields.
   */
  protected ItemIncomeExpendRankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MoneyTextView costView, ImageView iconView, ProgressBar seekBar,
      TextView titleView, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.costView = costView;
    this.iconView = iconView;
    this.seekBar = seekBar;
    this.titleView = titleView;
    this.rootLayout = rootLayout;
  }

  @Deprecated
  public static ItemIncomeExpendRankingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemIncomeExpendRankingBinding)bind(component, view, R.layout.item_income_expend_ranking);
  }

  @Deprecated
  @NonNull
  public static ItemIncomeExpendRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the item; attachToRoot decides whether the item is also
    // added to it.
    return (ItemIncomeExpendRankingBinding)inflateInternal(inflater, R.layout.item_income_expend_ranking, root, attachToRoot, component);
  }

  public static ItemIncomeExpendRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIncomeExpendRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the returned root view itself.
    return (ItemIncomeExpendRankingBinding)inflateInternal(inflater, R.layout.item_income_expend_ranking, null, false, component);
  }

  @NonNull
  public static ItemIncomeExpendRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIncomeExpendRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
