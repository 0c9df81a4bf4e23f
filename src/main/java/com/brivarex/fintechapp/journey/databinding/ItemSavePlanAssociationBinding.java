/*
 * Declares the data-binding type for item_save_plan_association, with a toggle image, a title text
 * and one bindable String. The inflate overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones. Those call ViewDataBinding.inflateInternal, which
 * builds the generated subclass. bind does the same for a view that already exists.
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
import com.brivarex.fintechapp.journey.common.widget.ToggleImage;

public abstract class ItemSavePlanAssociationBinding extends ViewDataBinding {
  @NonNull
  public final ToggleImage statusToggle;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected String mAssociationName;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected ItemSavePlanAssociationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToggleImage statusToggle, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusToggle = statusToggle;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemSavePlanAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSavePlanAssociationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.item_save_plan_association and returns its binding; root and
   * attachToRoot go to the inflation unchanged.
   */
  @NonNull
  @Deprecated
  public static ItemSavePlanAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSavePlanAssociationBinding>inflateInternal(inflater, R.layout.item_save_plan_association, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSavePlanAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSavePlanAssociationBinding>inflateInternal(inflater, R.layout.item_save_plan_association, null, false, component);
  }

  /**
   * Uses the default component, the same as the inflate overloads.
   */
  public static ItemSavePlanAssociationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSavePlanAssociationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_save_plan_association, since the binding
    // class is picked by that layout id.
    return (ItemSavePlanAssociationBinding)bind(component, view, R.layout.item_save_plan_association);
  }
}
