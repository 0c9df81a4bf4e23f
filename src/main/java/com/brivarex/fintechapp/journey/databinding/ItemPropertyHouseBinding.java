/*
 * Holds typed references to the nine id-bearing views of the item_property_house layout, plus a
 * bindable UserAsset kept in the protected asset field. Instances come from an inflate overload,
 * which builds a new tree from the layout, or from bind, which wraps a tree already inflated from
 * it. In each case the ViewDataBinding helpers create the concrete subclass for that layout id,
 * and the constructor only stores the views it is handed.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.accountbook.beans.response.UserAsset;
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;

public abstract class ItemPropertyHouseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLeft;

  /**
   * This is the same view as the binding's root, because the subclass fills it from slot 0.
   */
  @NonNull
  public final CustomHorizontalScrollView scrollRoot;

  @NonNull
  public final TextView itemDelete;

  @NonNull
  public final LinearLayout llSurplus;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final MoneyTextView tvLoan;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final MoneyTextView tvTotal;

  /**
   * The UserAsset for this row. It is protected so the subclass setter can assign it, and it may
   * be null.
   */
  @Bindable
  protected UserAsset asset;

  /**
   * The parameter order must match what the subclass passes. Swapping the two LinearLayouts or the
   * two MoneyTextViews would compile and bind the wrong views.
   */
  protected ItemPropertyHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLeft, CustomHorizontalScrollView scrollRoot, TextView itemDelete,
      LinearLayout llSurplus, LinearLayout llValue, RecyclerView rvTag, MoneyTextView tvLoan,
      TextView tvName, MoneyTextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLeft = clLeft;
    this.scrollRoot = scrollRoot;
    this.itemDelete = itemDelete;
    this.llSurplus = llSurplus;
    this.llValue = llValue;
    this.rvTag = rvTag;
    this.tvLoan = tvLoan;
    this.tvName = tvName;
    this.tvTotal = tvTotal;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemPropertyHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching the tree.
   */
  @NonNull
  public static ItemPropertyHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The path the parent-aware overloads reach. It inflates R.layout.item_property_house and
   * returns the binding created for it.
   */
  @NonNull
  @Deprecated
  public static ItemPropertyHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPropertyHouseBinding>inflateInternal(inflater, R.layout.item_property_house, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPropertyHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPropertyHouseBinding>inflateInternal(inflater, R.layout.item_property_house, null, false, component);
  }

  /**
   * Wraps a tree already inflated from item_property_house, using the default component.
   */
  public static ItemPropertyHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPropertyHouseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPropertyHouseBinding)bind(component, view, R.layout.item_property_house);
  }
}
