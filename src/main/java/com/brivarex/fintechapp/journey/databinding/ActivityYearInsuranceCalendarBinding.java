/*
 * Declares typed handles for every view of the yearly insurance calendar screen on top of the data
 * binding runtime, and leaves the wiring from mapped views to fields to a concrete subclass that
 * passes each view into the protected constructor. The public inflate and bind methods come in
 * pairs. The ones without a component argument fetch DataBindingUtil's default component and
 * delegate to the deprecated overload that takes one. That overload asks ViewDataBinding to
 * inflate or bind the activity_year_insurance_calendar layout, and the runtime returns the
 * concrete binding it maps to that layout.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.HeaderBar;
import com.brivarex.fintechapp.journey.common.widget.IncomeExpendPieView;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;
import com.brivarex.fintechapp.journey.insurance.view.InsuranceColumn;
import com.brivarex.fintechapp.journey.insurance.view.TouchRecyclerView;

public abstract class ActivityYearInsuranceCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addButton;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout circleLayout;

  @NonNull
  public final ImageView circleIcon;

  @NonNull
  public final ConstraintLayout columnLayout;

  @NonNull
  public final InsuranceColumn column;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView emptyColumnText;

  @NonNull
  public final ImageView emptyColumnIcon;

  @NonNull
  public final TextView emptyPerText;

  @NonNull
  public final ImageView emptyPerIcon;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final ConstraintLayout insuranceAmountLayout;

  /**
   * insuranceRecycler and rvInsurance are both filled from the same mapped view, each only when
   * that view is an instance of the field's type, so either may hold null despite the annotation.
   */
  @NonNull
  public final TouchRecyclerView insuranceRecycler;

  @NonNull
  public final FrameLayout startFrame;

  @NonNull
  public final ImageView newHandButton;

  @NonNull
  public final ImageView newHandIcon;

  @NonNull
  public final IncomeExpendPieView pieView;

  @NonNull
  public final RecyclerView pieRecycler;

  @NonNull
  public final RelativeLayout perLayout;

  @NonNull
  public final CoordinatorLayout scrolling;

  @NonNull
  public final MoneyTextView amountText;

  @NonNull
  public final MoneyTextView monthValueText;

  @NonNull
  public final TextView monthlyText;

  @NonNull
  public final MoneyTextView monthlyYearText;

  @NonNull
  public final TextView perTitleText;

  @NonNull
  public final TextView startNotifyText;

  @NonNull
  public final MoneyTextView validText;

  @NonNull
  public final MoneyTextView yearText;

  @NonNull
  public final TextView yuanText;

  @NonNull
  public final RecyclerView rvInsurance;

  /**
   * The parameter order differs from the field declaration order, so a subclass must pass views by
   * position as listed here. _localFieldCount tells the base class how many observable fields it
   * tracks; the subclass shown passes 0.
   */
  protected ActivityYearInsuranceCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ImageView addButton, ImageView newHandButton,
      ConstraintLayout circleLayout, ConstraintLayout columnLayout,
      ConstraintLayout insuranceAmountLayout, RelativeLayout perLayout,
      CollapsingToolbarLayout collapsingToolbar, InsuranceColumn column, FrameLayout startFrame,
      HeaderBar header, ImageView circleIcon, ImageView emptyColumnIcon, ImageView emptyPerIcon,
      ImageView newHandIcon, IncomeExpendPieView pieView, TouchRecyclerView insuranceRecycler,
      RecyclerView pieRecycler, CoordinatorLayout scrolling, MoneyTextView amountText,
      TextView emptyColumnText, TextView emptyPerText, MoneyTextView monthValueText,
      TextView monthlyText, MoneyTextView monthlyYearText, TextView perTitleText,
      TextView startNotifyText, MoneyTextView validText, MoneyTextView yearText,
      TextView yuanText, RecyclerView rvInsurance) {
    // The base constructor has to run before any field is set; it receives the component, the root
    // view and the observable-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.appBar = appBar;
    this.circleLayout = circleLayout;
    this.circleIcon = circleIcon;
    this.columnLayout = columnLayout;
    this.column = column;
    this.collapsingToolbar = collapsingToolbar;
    this.emptyColumnText = emptyColumnText;
    this.emptyColumnIcon = emptyColumnIcon;
    this.emptyPerText = emptyPerText;
    this.emptyPerIcon = emptyPerIcon;
    this.header = header;
    this.insuranceAmountLayout = insuranceAmountLayout;
    this.insuranceRecycler = insuranceRecycler;
    this.startFrame = startFrame;
    this.newHandButton = newHandButton;
    this.newHandIcon = newHandIcon;
    this.pieView = pieView;
    this.pieRecycler = pieRecycler;
    this.perLayout = perLayout;
    this.scrolling = scrolling;
    this.amountText = amountText;
    this.monthValueText = monthValueText;
    this.monthlyText = monthlyText;
    this.monthlyYearText = monthlyYearText;
    this.perTitleText = perTitleText;
    this.startNotifyText = startNotifyText;
    this.validText = validText;
    this.yearText = yearText;
    this.yuanText = yuanText;
    this.rvInsurance = rvInsurance;
  }

  @NonNull
  public static ActivityYearInsuranceCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a component argument, the default component held by DataBindingUtil is used, which
    // is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYearInsuranceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a detached tree whose root is returned as this binding
    // type.
    return ViewDataBinding.<ActivityYearInsuranceCalendarBinding>inflateInternal(inflater, R.layout.activity_year_insurance_calendar, null, false, component);
  }

  @NonNull
  public static ActivityYearInsuranceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same delegation as the single-argument form, with the caller's parent and attach flag kept.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYearInsuranceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes here, attaching is left to LayoutInflater through
    // attachToRoot, and the runtime still returns the binding for the inflated layout root rather
    // than for the parent.
    return ViewDataBinding.<ActivityYearInsuranceCalendarBinding>inflateInternal(inflater, R.layout.activity_year_insurance_calendar, root, attachToRoot, component);
  }

  public static ActivityYearInsuranceCalendarBinding bind(@NonNull View view) {
    // Falls back to the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYearInsuranceCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime builds the binding for view as the root of this layout id, and the cast assumes
    // the runtime mapped that layout to this type.
    return (ActivityYearInsuranceCalendarBinding)bind(component, view, R.layout.activity_year_insurance_calendar);
  }
}
