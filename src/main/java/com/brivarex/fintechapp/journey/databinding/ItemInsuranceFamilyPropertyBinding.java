/*
 * Declares the views and the String item variable for the item_insurance_family_property layout
 * and offers static ways to obtain a binding for it. The non-deprecated inflate and bind overloads
 * fill in the default binding component and forward to the deprecated ones. Those ask the base
 * class to inflate or bind this layout id and cast the result to this type.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public abstract class ItemInsuranceFamilyPropertyBinding extends ViewDataBinding {
  @Bindable
  protected String item;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final View vLine;

  /**
   * Receives the already resolved views from a subclass; _localFieldCount is the number of
   * observed local fields, passed on to the base class.
   */
  protected ItemInsuranceFamilyPropertyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, ImageView ivIcon, TextView tvCount, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.tvCount = tvCount;
    this.vLine = vLine;
  }

  @NonNull
  public static ItemInsuranceFamilyPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInsuranceFamilyPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ItemInsuranceFamilyPropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInsuranceFamilyPropertyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the binding created for this layout id extends this class.
    return (ItemInsuranceFamilyPropertyBinding)bind(component, view, R.layout.item_insurance_family_property);
  }

  @NonNull
  @Deprecated
  public static ItemInsuranceFamilyPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemInsuranceFamilyPropertyBinding)inflateInternal(inflater, R.layout.item_insurance_family_property, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemInsuranceFamilyPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemInsuranceFamilyPropertyBinding)inflateInternal(inflater, R.layout.item_insurance_family_property, null, false, component);
  }
}
