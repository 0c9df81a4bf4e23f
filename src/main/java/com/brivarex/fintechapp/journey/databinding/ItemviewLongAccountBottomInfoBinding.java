/*
 * Declares the data-binding base for a row with two text views, together with the static factories
 * that produce it. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id, and each bind overload ends in ViewDataBinding.bind. The library then builds the generated
 * subclass, which hands both views up through the protected constructor.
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

/**
 * Abstract data binding for itemview_long_account_bottom_info: one field per view with an id, set from the
 * generated ItemviewLongAccountBottomInfoBindingImpl.
 */
public abstract class ItemviewLongAccountBottomInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the generated subclass
   * passes 0.
   */
  protected ItemviewLongAccountBottomInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static ItemviewLongAccountBottomInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component registered with DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemviewLongAccountBottomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemviewLongAccountBottomInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the library build the binding class that matches the inflated view.
    return ViewDataBinding.<ItemviewLongAccountBottomInfoBinding>inflateInternal(inflater, R.layout.itemview_long_account_bottom_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemviewLongAccountBottomInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and no attach, so the row is created detached.
    return ViewDataBinding.<ItemviewLongAccountBottomInfoBinding>inflateInternal(inflater, R.layout.itemview_long_account_bottom_info, null, false, component);
  }

  public static ItemviewLongAccountBottomInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemviewLongAccountBottomInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, since the library chooses
    // the binding class by layout id.
    return (ItemviewLongAccountBottomInfoBinding)bind(component, view, R.layout.itemview_long_account_bottom_info);
  }
}
