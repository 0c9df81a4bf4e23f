/*
 * Declares the views captured from the item_insurance_header layout: a ConstraintLayout root, an
 * ImageView and two MoneyTextViews. It also holds a bindable FamilyMemberInfo that the
 * implementing class stores. The two inflate overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which call inflateInternal with
 * R.layout.item_insurance_header. bind forwards the same way for a view that already exists. The
 * fields are final and set once in the constructor, so every view reference is fixed for the
 * binding's lifetime.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;
import com.brivarex.fintechapp.journey.insurance.beans.FamilyMemberInfo;

public abstract class ItemInsuranceHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final MoneyTextView tvCount;

  @NonNull
  public final MoneyTextView tvName;

  /**
   * Protected so that the implementing class's setter can assign it; this class only declares it
   * as bindable.
   */
  @Bindable
  protected FamilyMemberInfo mFamilyMemberInfo;

  /**
   * The parameter order is rootLayout, ivHeader, tvCount, tvName, and it need not match the order
   * of the tree indexes; a subclass has to pass each view in this exact order.
   */
  protected ItemInsuranceHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView ivHeader, MoneyTextView tvCount, MoneyTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivHeader = ivHeader;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemInsuranceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's root and attachToRoot go through unchanged; only the component is filled in
    // with the default.
    return ItemInsuranceHeaderBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInsuranceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemInsuranceHeaderBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInsuranceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id given here, so this factory only yields this binding
    // for item_insurance_header.
    return ViewDataBinding.<ItemInsuranceHeaderBinding>inflateInternal(inflater, R.layout.item_insurance_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemInsuranceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached; it is meant to be added to a
    // container later, for example by a list adapter.
    return ViewDataBinding.<ItemInsuranceHeaderBinding>inflateInternal(inflater, R.layout.item_insurance_header, null, false, component);
  }

  public static ItemInsuranceHeaderBinding bind(@NonNull View view) {
    return ItemInsuranceHeaderBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInsuranceHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Applies the item_insurance_header binding to a view inflated earlier; the cast turns the
    // general result into this type.
    return (ItemInsuranceHeaderBinding)bind(component, view, R.layout.item_insurance_header);
  }
}
