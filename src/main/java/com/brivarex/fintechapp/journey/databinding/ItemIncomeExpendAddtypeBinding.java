/*
 * Abstract data-binding class for the add-type item layout. It exposes the icon image, the icon
 * container and the content root. It also holds a bindable IncomeExpenseInitialInfo that the
 * concrete class renders. Each static factory sends R.layout.item_income_expend_addtype and a
 * binding component to ViewDataBinding, which creates ItemIncomeExpendAddtypeBindingImpl.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.accountbook.beans.response.IncomeExpenseInitialInfo;

public abstract class ItemIncomeExpendAddtypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FrameLayout iconLayout;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Written through setIncomeExpenseInitialInfo when BR.item is set. The concrete class reads it
   * on each binding pass.
   */
  @Bindable
  protected IncomeExpenseInitialInfo incomeExpenseInitialInfo;

  /**
   * The views are assigned in parameter order. The concrete class passes slot 1 as the icon image,
   * slot 3 as the icon container and slot 0 as the content root.
   */
  protected ItemIncomeExpendAddtypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, FrameLayout iconLayout, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.iconLayout = iconLayout;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static ItemIncomeExpendAddtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIncomeExpendAddtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIncomeExpendAddtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates the layout by id and returns the binding attached
    // to the inflated root.
    return ViewDataBinding.<ItemIncomeExpendAddtypeBinding>inflateInternal(inflater, R.layout.item_income_expend_addtype, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemIncomeExpendAddtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIncomeExpendAddtypeBinding>inflateInternal(inflater, R.layout.item_income_expend_addtype, null, false, component);
  }

  public static ItemIncomeExpendAddtypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIncomeExpendAddtypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_income_expend_addtype.
    return (ItemIncomeExpendAddtypeBinding)bind(component, view, R.layout.item_income_expend_addtype);
  }
}
