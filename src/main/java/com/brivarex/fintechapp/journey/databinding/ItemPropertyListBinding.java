/*
 * Holds typed references to the fourteen id-bearing views of the item_property_list layout, plus a
 * bindable PropertyDataDelegate kept in the protected propertyData field. Instances come from an
 * inflate overload, which creates a new tree from R.layout.item_property_list, or from bind, which
 * wraps a tree already inflated from that layout. The ViewDataBinding helpers create the concrete
 * binding for that layout id. The constructor only stores the views it is handed.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.accountbook.beans.response.PropertyDataDelegate;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;

public abstract class ItemPropertyListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final AppCompatImageView ivLeftIcon;

  @NonNull
  public final AppCompatImageView ivRightIcon;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MoneyTextView tvMoneyCurrent;

  @NonNull
  public final MoneyTextView tvMoneyTotal;

  @NonNull
  public final MoneyTextView tvMoneyOther;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Typed as a plain View, so callers can only use generic View methods on it without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * The row's data object. It is protected so a subclass setter can assign it, and it may be null
   * because nothing here checks it.
   */
  @Bindable
  protected PropertyDataDelegate propertyData;

  /**
   * Declared after propertyData, but assigned by the same constructor as the other views.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * The parameter order must match the subclass call. The three ConstraintLayouts, two image
   * views, two LinearLayouts and three MoneyTextViews each share a type, so a swap would compile
   * and bind the wrong view.
   */
  protected ItemPropertyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, ConstraintLayout clContent, FrameLayout flIcon,
      AppCompatImageView ivLeftIcon, AppCompatImageView ivRightIcon, LinearLayout llTop,
      LinearLayout llBottom, TextView tvTitle, MoneyTextView tvMoneyCurrent,
      MoneyTextView tvMoneyTotal, MoneyTextView tvMoneyOther, TextView tvSubtitle, View divider, ConstraintLayout clHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.clContent = clContent;
    this.flIcon = flIcon;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.llTop = llTop;
    this.llBottom = llBottom;
    this.tvTitle = tvTitle;
    this.tvMoneyCurrent = tvMoneyCurrent;
    this.tvMoneyTotal = tvMoneyTotal;
    this.tvMoneyOther = tvMoneyOther;
    this.tvSubtitle = tvSubtitle;
    this.divider = divider;
    this.clHeader = clHeader;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemPropertyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching the tree.
   */
  @NonNull
  public static ItemPropertyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The path the parent-aware overloads reach. It inflates R.layout.item_property_list and returns
   * the binding created for it, passing component on.
   */
  @NonNull
  @Deprecated
  public static ItemPropertyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPropertyListBinding>inflateInternal(inflater, R.layout.item_property_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPropertyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPropertyListBinding>inflateInternal(inflater, R.layout.item_property_list, null, false, component);
  }

  /**
   * Wraps a tree already inflated from item_property_list instead of inflating a new one, using
   * the default component.
   */
  public static ItemPropertyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPropertyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup being keyed by this layout's id.
    return (ItemPropertyListBinding)bind(component, view, R.layout.item_property_list);
  }
}
