/*
 * Declares the view references and the label variable for the item_monthly_insurance layout as an
 * abstract data-binding class, and a concrete subclass supplies the views through the protected
 * constructor. The static inflate methods hand the layout id to ViewDataBinding.inflateInternal,
 * and bind passes an existing view to the library's bind. The data-binding library, not this
 * class, picks the concrete type from the layout id. The overloads without a component argument
 * forward to the matching deprecated overload with DataBindingUtil.getDefaultComponent(), so every
 * path ends in one of two library calls.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;

/**
 * The protected constructor sets each view field once, and its parameter order differs from the
 * order in which the fields are declared. A subclass must therefore pass the views by position
 * exactly as that signature lists them.
 */
public abstract class ItemMonthlyInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final MoneyTextView alreadyAssureDayText;

  @NonNull
  public final ImageView alreadyAssureImg;

  @NonNull
  public final TextView alreadyAssureText;

  @NonNull
  public final TextView assureAmountText;

  @NonNull
  public final MoneyTextView assureEndDateText;

  @NonNull
  public final MoneyTextView assurePersonText;

  @NonNull
  public final ImageView circleImg;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView expiredText;

  @NonNull
  public final MoneyTextView expiredValueText;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final View line;

  @NonNull
  public final MoneyTextView monthValueText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout paramsLayout;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final MoneyTextView statusValueText;

  @NonNull
  public final TextView typeText;

  @Bindable
  protected String mLabel;

  protected ItemMonthlyInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout statusLayout, ImageView alreadyAssureImg, ImageView circleImg,
      ImageView iconImg, LinearLayout paramsLayout, LinearLayout containerLayout,
      TextView alreadyAssureText, MoneyTextView alreadyAssureDayText, TextView assureAmountText,
      MoneyTextView assureEndDateText, MoneyTextView assurePersonText, TextView expiredText,
      MoneyTextView expiredValueText, MoneyTextView monthValueText, TextView nameText,
      TextView statusText, MoneyTextView statusValueText, TextView typeText, View line) {
    // The third argument tells the base class how many observable local fields to track. The
    // concrete subclass passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.statusLayout = statusLayout;
    this.alreadyAssureImg = alreadyAssureImg;
    this.circleImg = circleImg;
    this.iconImg = iconImg;
    this.paramsLayout = paramsLayout;
    this.containerLayout = containerLayout;
    this.alreadyAssureText = alreadyAssureText;
    this.alreadyAssureDayText = alreadyAssureDayText;
    this.assureAmountText = assureAmountText;
    this.assureEndDateText = assureEndDateText;
    this.assurePersonText = assurePersonText;
    this.expiredText = expiredText;
    this.expiredValueText = expiredValueText;
    this.monthValueText = monthValueText;
    this.nameText = nameText;
    this.statusText = statusText;
    this.statusValueText = statusValueText;
    this.typeText = typeText;
    this.line = line;
  }

  @NonNull
  public static ItemMonthlyInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMonthlyInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.item_monthly_insurance and returns the binding for it.
    // With attachToRoot set to false, root only supplies layout params.
    return ViewDataBinding.<ItemMonthlyInsuranceBinding>inflateInternal(inflater, R.layout.item_monthly_insurance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMonthlyInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMonthlyInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated view is returned without a parent.
    return ViewDataBinding.<ItemMonthlyInsuranceBinding>inflateInternal(inflater, R.layout.item_monthly_insurance, null, false, component);
  }

  public static ItemMonthlyInsuranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMonthlyInsuranceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view. The result is then
    // cast to this type.
    return (ItemMonthlyInsuranceBinding)bind(component, view, R.layout.item_monthly_insurance);
  }
}
