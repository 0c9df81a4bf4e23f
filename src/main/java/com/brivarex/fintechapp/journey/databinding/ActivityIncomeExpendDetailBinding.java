/*
 * Holds typed references to the views of the activity_income_expend_detail layout. These are label
 * and value text views for type, date, auto, frequency, notify and relevance, plus two
 * MoneyTextView amounts, a tip and two action texts. Static factories inflate or bind the layout
 * through the data binding library. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward it, so every path reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The concrete
 * subclass resolves the views and supplies them through the protected constructor.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;

public abstract class ActivityIncomeExpendDetailBinding extends ViewDataBinding {
  /**
   * Named as the root layout, but the subclass fills it from the view with id ll_auto, not from
   * the scroll view at the top of the tree.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final IncludeTopNavigationPaddingBinding topNavigation;

  @NonNull
  public final TextView autoValue;

  @NonNull
  public final TextView autoLabel;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final TextView dateLabel;

  /**
   * deleteButton and editButton are plain TextViews; this binding attaches no click handling to
   * them.
   */
  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final TextView frequencyValue;

  @NonNull
  public final TextView frequencyLabel;

  @NonNull
  public final TextView detailTip;

  /**
   * moneyValue and relevanceValue are the only MoneyTextView fields; apart from rootLayout and
   * topNavigation, every other view field is a TextView.
   */
  @NonNull
  public final MoneyTextView moneyValue;

  @NonNull
  public final TextView notifyValue;

  @NonNull
  public final TextView notifyLabel;

  @NonNull
  public final MoneyTextView relevanceValue;

  @NonNull
  public final TextView relevanceLabel;

  @NonNull
  public final TextView typeValue;

  @NonNull
  public final TextView typeLabel;

  /**
   * Eighteen arguments follow _localFieldCount in field order, and fourteen of them are TextView,
   * so the subclass must pass them by position in exactly this order or labels and values would
   * swap without a compile error.
   */
  protected ActivityIncomeExpendDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout,
      IncludeTopNavigationPaddingBinding topNavigation, TextView autoValue, TextView autoLabel,
      TextView dateValue, TextView dateLabel, TextView deleteButton, TextView editButton,
      TextView frequencyValue, TextView frequencyLabel, TextView detailTip,
      MoneyTextView moneyValue, TextView notifyValue, TextView notifyLabel,
      MoneyTextView relevanceValue, TextView relevanceLabel, TextView typeValue,
      TextView typeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.topNavigation = topNavigation;
    this.autoValue = autoValue;
    this.autoLabel = autoLabel;
    this.dateValue = dateValue;
    this.dateLabel = dateLabel;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.frequencyValue = frequencyValue;
    this.frequencyLabel = frequencyLabel;
    this.detailTip = detailTip;
    this.moneyValue = moneyValue;
    this.notifyValue = notifyValue;
    this.notifyLabel = notifyLabel;
    this.relevanceValue = relevanceValue;
    this.relevanceLabel = relevanceLabel;
    this.typeValue = typeValue;
    this.typeLabel = typeLabel;
  }

  @NonNull
  public static ActivityIncomeExpendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIncomeExpendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncomeExpendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIncomeExpendDetailBinding>inflateInternal(inflater, R.layout.activity_income_expend_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityIncomeExpendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityIncomeExpendDetailBinding>inflateInternal(inflater, R.layout.activity_income_expend_detail, null, false, component);
  }

  public static ActivityIncomeExpendDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncomeExpendDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for view, and the result is cast to
    // this type.
    return (ActivityIncomeExpendDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_income_expend_detail);
  }
}
