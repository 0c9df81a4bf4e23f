/*
 * Holds typed references to the eleven id-bearing views of the item_property_house_list layout,
 * plus a bindable UserAsset in the protected asset field. It has the same nine views as the plain
 * house row and adds a second horizontal scroll view and a tvDelete text. Instances come from an
 * inflate overload, which creates a new tree from the layout, or from bind, which wraps an
 * existing one. The ViewDataBinding helpers create the concrete subclass for that layout id, and
 * the constructor only stores the views it receives.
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

public abstract class ItemPropertyHouseListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLeft;

  /**
   * This is the binding's root view, filled from slot 0 by the subclass.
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
   * A horizontal scroll view inside the row, separate from scrollRoot; the subclass fills it from
   * slot 9.
   */
  @NonNull
  public final CustomHorizontalScrollView itemChs;

  /**
   * Filled from slot 10; it is a different view from itemDelete.
   */
  @NonNull
  public final TextView tvDelete;

  /**
   * The parameter order must match the subclass call. Three pairs share a type (the scroll views,
   * LinearLayouts and MoneyTextViews), so a swap would compile and bind the wrong view.
   */
  protected ItemPropertyHouseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLeft, CustomHorizontalScrollView scrollRoot, TextView itemDelete,
      LinearLayout llSurplus, LinearLayout llValue, RecyclerView rvTag, MoneyTextView tvLoan,
      TextView tvName, MoneyTextView tvTotal, CustomHorizontalScrollView itemChs, TextView tvDelete) {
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
    this.itemChs = itemChs;
    this.tvDelete = tvDelete;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemPropertyHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching the tree.
   */
  @NonNull
  public static ItemPropertyHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The path the parent-aware overloads reach. It inflates R.layout.item_property_house_list and
   * returns the binding created for it.
   */
  @NonNull
  @Deprecated
  public static ItemPropertyHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPropertyHouseListBinding>inflateInternal(inflater, R.layout.item_property_house_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPropertyHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPropertyHouseListBinding>inflateInternal(inflater, R.layout.item_property_house_list, null, false, component);
  }

  /**
   * Wraps a tree already inflated from item_property_house_list, using the default component.
   */
  public static ItemPropertyHouseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPropertyHouseListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPropertyHouseListBinding)bind(component, view, R.layout.item_property_house_list);
  }
}
