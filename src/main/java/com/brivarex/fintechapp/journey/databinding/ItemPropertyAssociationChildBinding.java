/*
 * Declares view handles for the child row of the association list, with its bindable
 * AssociationPropertyInfoList and static factories for R.layout.item_property_association_child.
 * Factories without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those overloads inflate through ViewDataBinding.inflateInternal, or attach
 * to an existing view and cast the result. The constructor receives views already resolved by
 * ItemPropertyAssociationChildBindingImpl, which passes two of the views under two names each.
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
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;
import com.brivarex.fintechapp.journey.common.widget.ToggleImage;
import com.brivarex.fintechapp.journey.wealth.beans.response.AssociationPropertyInfoList;

public abstract class ItemPropertyAssociationChildBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Same RecyclerView as rvTag, because the subclass passes slot 2 for both.
   */
  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final ToggleImage checkToggle;

  @NonNull
  public final TextView holdLabel;

  /**
   * Same MoneyTextView as tvHoldValue, because the subclass passes slot 5 for both.
   */
  @NonNull
  public final MoneyTextView holdValueText;

  @NonNull
  public final TextView titleText;

  /**
   * Stored by the subclass setter; executeBindings reads nothing from it.
   */
  @Bindable
  protected AssociationPropertyInfoList associationPropertyInfoList;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final MoneyTextView tvHoldValue;

  /**
   * Parameter order must match the casts in ItemPropertyAssociationChildBindingImpl; rvTag and
   * tvHoldValue come last in the list but are assigned first.
   */
  protected ItemPropertyAssociationChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, RecyclerView tagList, ToggleImage checkToggle,
      TextView holdLabel, MoneyTextView holdValueText, TextView titleText,
      RecyclerView rvTag,
      MoneyTextView tvHoldValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTag = rvTag;
    this.tvHoldValue = tvHoldValue;
    this.rootLayout = rootLayout;
    this.tagList = tagList;
    this.checkToggle = checkToggle;
    this.holdLabel = holdLabel;
    this.holdValueText = holdValueText;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemPropertyAssociationChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPropertyAssociationChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPropertyAssociationChildBinding>inflateInternal(inflater, R.layout.item_property_association_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPropertyAssociationChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPropertyAssociationChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is not attached to
    // anything.
    return ViewDataBinding.<ItemPropertyAssociationChildBinding>inflateInternal(inflater, R.layout.item_property_association_child, null, false, component);
  }

  /**
   * Expects a view inflated from item_property_association_child.
   */
  public static ItemPropertyAssociationChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPropertyAssociationChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPropertyAssociationChildBinding)bind(component, view, R.layout.item_property_association_child);
  }
}
