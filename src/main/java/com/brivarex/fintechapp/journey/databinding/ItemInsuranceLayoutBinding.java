/*
 * Declares the views of the item_insurance_layout layout: fifteen captured children plus the root,
 * exposed as public final fields. It also holds a bindable MemberInsuranceInfo for the
 * implementing class to store. The constructor takes the views in one fixed order and assigns each
 * to its field, so an implementation must line its array slots up with that order. The inflate
 * overloads without a component supply DataBindingUtil's default component and reach
 * inflateInternal with R.layout.item_insurance_layout. The bind overloads attach the same binding
 * type to a view that is already inflated.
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
import com.brivarex.fintechapp.journey.insurance.beans.MemberInsuranceInfo;

public abstract class ItemInsuranceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivAlreadyAssure;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llParams;

  @NonNull
  public final TextView tvAlreadyAssure;

  @NonNull
  public final MoneyTextView tvAlreadyAssureDay;

  @NonNull
  public final MoneyTextView tvAssureAmount;

  @NonNull
  public final MoneyTextView tvAssureEndDate;

  @NonNull
  public final MoneyTextView tvName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * The only bindable value; protected so that the implementing class's setter can assign it.
   */
  @Bindable
  protected MemberInsuranceInfo mMemberInsuranceInfo;

  /**
   * clRoot is a second ConstraintLayout, separate from rootLayout; the implementation fills it
   * from a child slot, not from the tree root.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView insuranceName;

  @NonNull
  public final TextView tvAmount;

  /**
   * Typed as NumberClearEditText, so the view with this id in the layout must be of that class or
   * the cast in the implementation fails.
   */
  @NonNull
  public final com.brivarex.fintechapp.journey.common.widget.NumberClearEditText tvAmountValue;

  /**
   * Sixteen views follow the three standard arguments; the last four (clRoot, insuranceName,
   * tvAmount, tvAmountValue) come after tvTitle, not in alphabetical order.
   */
  protected ItemInsuranceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView ivAlreadyAssure, ImageView ivIcon,
      LinearLayout llParams, TextView tvAlreadyAssure, MoneyTextView tvAlreadyAssureDay,
      MoneyTextView tvAssureAmount, MoneyTextView tvAssureEndDate, MoneyTextView tvName,
      TextView tvTag, TextView tvTips, TextView tvTitle, ConstraintLayout clRoot, TextView insuranceName, TextView tvAmount, com.brivarex.fintechapp.journey.common.widget.NumberClearEditText tvAmountValue) {
    // The parent constructor runs first and receives the observable field count; the view fields
    // are assigned only after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivAlreadyAssure = ivAlreadyAssure;
    this.ivIcon = ivIcon;
    this.llParams = llParams;
    this.tvAlreadyAssure = tvAlreadyAssure;
    this.tvAlreadyAssureDay = tvAlreadyAssureDay;
    this.tvAssureAmount = tvAssureAmount;
    this.tvAssureEndDate = tvAssureEndDate;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.clRoot = clRoot;
    this.insuranceName = insuranceName;
    this.tvAmount = tvAmount;
    this.tvAmountValue = tvAmountValue;
  }

  @NonNull
  public static ItemInsuranceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only supplies the default component.
    return ItemInsuranceLayoutBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInsuranceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemInsuranceLayoutBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInsuranceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_insurance_layout; whether the result is attached
    // depends on attachToRoot.
    return ViewDataBinding.<ItemInsuranceLayoutBinding>inflateInternal(inflater, R.layout.item_insurance_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemInsuranceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container itself.
    return ViewDataBinding.<ItemInsuranceLayoutBinding>inflateInternal(inflater, R.layout.item_insurance_layout, null, false, component);
  }

  public static ItemInsuranceLayoutBinding bind(@NonNull View view) {
    // For a view inflated without data binding, this applies the binding using the default
    // component.
    return ItemInsuranceLayoutBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInsuranceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on R.layout.item_insurance_layout; the cast narrows the returned binding
    // to this type.
    return (ItemInsuranceLayoutBinding)bind(component, view, R.layout.item_insurance_layout);
  }
}
