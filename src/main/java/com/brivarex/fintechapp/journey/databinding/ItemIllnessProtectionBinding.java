/*
 * Abstract data-binding class for the illness-protection item layout. It exposes three views: the
 * amount, the title and the description. Every static factory passes the layout id
 * R.layout.item_illness_protection to ViewDataBinding, either inflateInternal or bind. The library
 * returns the concrete ItemIllnessProtectionBindingImpl, which supplies the three views to the
 * constructor here.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;

public abstract class ItemIllnessProtectionBinding extends ViewDataBinding {
  @NonNull
  public final MoneyTextView illnessAmountText;

  @NonNull
  public final TextView illnessTitleText;

  @NonNull
  public final TextView illnessDescText;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The concrete class
   * passes 0 here because this layout observes nothing.
   */
  protected ItemIllnessProtectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MoneyTextView illnessAmountText, TextView illnessTitleText, TextView illnessDescText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illnessAmountText = illnessAmountText;
    this.illnessTitleText = illnessTitleText;
    this.illnessDescText = illnessDescText;
  }

  @NonNull
  public static ItemIllnessProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads that are not deprecated fill in DataBindingUtil's default component and
    // forward to the deprecated overloads, which take the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIllnessProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIllnessProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, with attach handled by the library, and returns the
    // binding created for the inflated root.
    return ViewDataBinding.<ItemIllnessProtectionBinding>inflateInternal(inflater, R.layout.item_illness_protection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemIllnessProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIllnessProtectionBinding>inflateInternal(inflater, R.layout.item_illness_protection, null, false, component);
  }

  public static ItemIllnessProtectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIllnessProtectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_illness_protection. A view from another
    // layout yields a different binding type or none.
    return (ItemIllnessProtectionBinding)bind(component, view, R.layout.item_illness_protection);
  }
}
