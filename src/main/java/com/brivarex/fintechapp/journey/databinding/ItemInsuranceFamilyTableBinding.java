/*
 * Declares the row views of the item_insurance_family_table layout, plus a FamilyMemberInfo item
 * variable: five icon ImageViews, a top line, a name MoneyTextView and the LinearLayout root.
 * Callers obtain a binding through the static inflate and bind overloads. Those without a
 * component argument supply the library's default component and forward to the deprecated
 * variants, which inflate or bind by this layout id and cast the result.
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
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;
import com.brivarex.fintechapp.journey.insurance.beans.FamilyMemberInfo;

public abstract class ItemInsuranceFamilyTableBinding extends ViewDataBinding {
  @Bindable
  protected FamilyMemberInfo item;

  @NonNull
  public final ImageView ivAccident;

  @NonNull
  public final ImageView ivDead;

  @NonNull
  public final ImageView ivHealth;

  @NonNull
  public final ImageView ivJump;

  @NonNull
  public final ImageView ivReserve;

  /**
   * Receives slot 0 of the mapped views, which is the layout root.
   */
  @NonNull
  public final LinearLayout rowContainer;

  @NonNull
  public final View topLines;

  @NonNull
  public final MoneyTextView tvName;

  /**
   * Parameters follow the field names alphabetically, not the order of the views in the layout, so
   * each caller must match views to parameters by name.
   */
  protected ItemInsuranceFamilyTableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAccident, ImageView ivDead, ImageView ivHealth,
      ImageView ivJump, ImageView ivReserve, LinearLayout rowContainer, View topLines,
      MoneyTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAccident = ivAccident;
    this.ivDead = ivDead;
    this.ivHealth = ivHealth;
    this.ivJump = ivJump;
    this.ivReserve = ivReserve;
    this.rowContainer = rowContainer;
    this.topLines = topLines;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemInsuranceFamilyTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInsuranceFamilyTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent and attach flag pass through unchanged; only the component is filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ItemInsuranceFamilyTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInsuranceFamilyTableBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemInsuranceFamilyTableBinding)bind(component, view, R.layout.item_insurance_family_table);
  }

  @NonNull
  @Deprecated
  public static ItemInsuranceFamilyTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Returns whatever inflateInternal builds for this layout id, cast to this type; the cast
    // fails if that binding does not extend this class.
    return (ItemInsuranceFamilyTableBinding)inflateInternal(inflater, R.layout.item_insurance_family_table, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemInsuranceFamilyTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemInsuranceFamilyTableBinding)inflateInternal(inflater, R.layout.item_insurance_family_table, null, false, component);
  }
}
