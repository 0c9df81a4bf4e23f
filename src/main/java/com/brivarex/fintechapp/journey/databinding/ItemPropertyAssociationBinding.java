/*
 * Declares view handles for the association row layout and its bindable AssociationPropertyList,
 * with static factories for R.layout.item_property_association. The factories without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads
 * either inflate through ViewDataBinding.inflateInternal or, for bind, attach a binding to an
 * existing view and cast it. ItemPropertyAssociationBindingImpl resolves the views and calls the
 * constructor.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.ToggleImage;
import com.brivarex.fintechapp.journey.wealth.beans.response.AssociationPropertyList;

public abstract class ItemPropertyAssociationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * ItemPropertyAssociationBindingImpl passes the same RecyclerView, slot 4, here and as
   * rvChildProperty, so both fields refer to one view.
   */
  @NonNull
  public final RecyclerView childPropertyList;

  @NonNull
  public final ToggleImage checkToggle;

  @NonNull
  public final TextView titleText;

  /**
   * Stored by the subclass setter; no view reads it during executeBindings.
   */
  @Bindable
  protected AssociationPropertyList associationPropertyList;

  @NonNull
  public final RecyclerView rvChildProperty;

  /**
   * The field assignments are independent, so their order has no effect; the argument order must
   * match the casts in the subclass constructor.
   */
  protected ItemPropertyAssociationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout checkLayout, LinearLayout rootLayout,
      RecyclerView childPropertyList, ToggleImage checkToggle, TextView titleText,
      RecyclerView rvChildProperty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChildProperty = rvChildProperty;
    this.checkLayout = checkLayout;
    this.rootLayout = rootLayout;
    this.childPropertyList = childPropertyList;
    this.checkToggle = checkToggle;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemPropertyAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPropertyAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPropertyAssociationBinding>inflateInternal(inflater, R.layout.item_property_association, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPropertyAssociationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPropertyAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<ItemPropertyAssociationBinding>inflateInternal(inflater, R.layout.item_property_association, null, false, component);
  }

  /**
   * Expects a view inflated from item_property_association.
   */
  public static ItemPropertyAssociationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPropertyAssociationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPropertyAssociationBinding)bind(component, view, R.layout.item_property_association);
  }
}
