/*
 * Declares the binding for the item_insurance_layout_empty layout: one captured TextView plus a
 * bindable string for the empty-state text, which the implementing class stores. The inflate
 * overloads without a component supply DataBindingUtil's default component and reach
 * inflateInternal with that layout id. bind attaches the binding to a view already inflated from
 * it. The root view is not exposed as a field here.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public abstract class ItemInsuranceLayoutEmptyBinding extends ViewDataBinding {
  /**
   * Protected so that the implementing class's setEmptyText can write it; this class does not read
   * it.
   */
  @Bindable
  protected String mEmptyText;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Only tvEmpty is taken; the root view is left for the implementing class to hold.
   */
  protected ItemInsuranceLayoutEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ItemInsuranceLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through, adding only the default component.
    return ItemInsuranceLayoutEmptyBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInsuranceLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemInsuranceLayoutEmptyBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInsuranceLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_insurance_layout_empty and returns the binding typed as this
    // class.
    return ViewDataBinding.<ItemInsuranceLayoutEmptyBinding>inflateInternal(inflater, R.layout.item_insurance_layout_empty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemInsuranceLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, for callers that place the view themselves.
    return ViewDataBinding.<ItemInsuranceLayoutEmptyBinding>inflateInternal(inflater, R.layout.item_insurance_layout_empty, null, false, component);
  }

  public static ItemInsuranceLayoutEmptyBinding bind(@NonNull View view) {
    return ItemInsuranceLayoutEmptyBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInsuranceLayoutEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Applies the binding for item_insurance_layout_empty to an existing view and narrows the
    // result with a cast.
    return (ItemInsuranceLayoutEmptyBinding)bind(component, view, R.layout.item_insurance_layout_empty);
  }
}
