/*
 * Declares the captured views and the factory methods for the item_insurance_header_add layout,
 * with a bindable label string that an implementing class stores. The inflate overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one. Those
 * overloads call inflateInternal with the layout id. bind does the same for a view that is already
 * inflated. The constructor only records the views it is given, so the implementing class decides
 * which tree index feeds each field.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public abstract class ItemInsuranceHeaderAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout addLayout;

  /**
   * Protected so that the implementing class's setter can write it; nothing in this class reads
   * it.
   */
  @Bindable
  protected String mLabel;

  /**
   * _localFieldCount tells the parent how many observable fields to track; the implementation
   * shown here passes 0.
   */
  protected ItemInsuranceHeaderAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, LinearLayout addLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.addLayout = addLayout;
  }

  @NonNull
  public static ItemInsuranceHeaderAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters for the new view.
    return ItemInsuranceHeaderAddBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInsuranceHeaderAddBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemInsuranceHeaderAddBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInsuranceHeaderAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInsuranceHeaderAddBinding>inflateInternal(inflater, R.layout.item_insurance_header_add, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemInsuranceHeaderAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view with no layout parameters
    // taken from a container.
    return ViewDataBinding.<ItemInsuranceHeaderAddBinding>inflateInternal(inflater, R.layout.item_insurance_header_add, null, false, component);
  }

  public static ItemInsuranceHeaderAddBinding bind(@NonNull View view) {
    return ItemInsuranceHeaderAddBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInsuranceHeaderAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for item_insurance_header_add and applies it to the given view; the
    // cast narrows the general result to this type.
    return (ItemInsuranceHeaderAddBinding)bind(component, view, R.layout.item_insurance_header_add);
  }
}
