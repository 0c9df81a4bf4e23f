/*
 * Declares the data-binding type for the item_account_strategy_add layout: one TextView exposed as
 * addText, plus a bindable text string. Static factories either inflate that layout or attach to a
 * view already built from it. Every factory ends in ViewDataBinding's inflateInternal or bind,
 * keyed by the same layout id, so the concrete object comes from the library's layout mapping
 * rather than from a constructor here. The overloads without a component argument fill in
 * DataBindingUtil's default component.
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

public abstract class ItemAccountStrategyAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView addText;

  /**
   * Holds the value last given through the subclass's setText or setVariable.
   */
  @Bindable
  protected String mText;

  protected ItemAccountStrategyAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addText = addText;
  }

  @NonNull
  public static ItemAccountStrategyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAccountStrategyAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountStrategyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountStrategyAddBinding>inflateInternal(inflater, R.layout.item_account_strategy_add, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAccountStrategyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view has no parent and gets no layout params
    // from one.
    return ViewDataBinding.<ItemAccountStrategyAddBinding>inflateInternal(inflater, R.layout.item_account_strategy_add, null, false, component);
  }

  public static ItemAccountStrategyAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountStrategyAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from item_account_strategy_add.
    return (ItemAccountStrategyAddBinding)bind(component, view, R.layout.item_account_strategy_add);
  }
}
