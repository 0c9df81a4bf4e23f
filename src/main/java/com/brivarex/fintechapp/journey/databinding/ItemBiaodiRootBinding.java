/*
 * Declares the data binding type for item_biaodi_root, holding a RecyclerView and a type label,
 * plus the static entry points that create it. Every inflate overload delegates to
 * ViewDataBinding.inflateInternal and every bind overload to ViewDataBinding.bind, both keyed by
 * R.layout.item_biaodi_root. The overloads without a component argument only fill in
 * DataBindingUtil's default component and then call the deprecated forms.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;

/**
 * Abstract data binding for item_biaodi_root: one field per view with an id, set from the
 * generated ItemBiaodiRootBindingImpl.
 */
public abstract class ItemBiaodiRootBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvType;

  /**
   * Called by the subclass once it has mapped the layout's views; _localFieldCount is the number
   * of observable fields the subclass tracks.
   */
  protected ItemBiaodiRootBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycleView, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemBiaodiRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is passed straight through, so the inflater itself attaches to root when it is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBiaodiRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBiaodiRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it; the explicit type
    // argument fixes the return type.
    return ViewDataBinding.<ItemBiaodiRootBinding>inflateInternal(inflater, R.layout.item_biaodi_root, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBiaodiRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no root and no attaching, leaving placement to the
    // caller.
    return ViewDataBinding.<ItemBiaodiRootBinding>inflateInternal(inflater, R.layout.item_biaodi_root, null, false, component);
  }

  public static ItemBiaodiRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBiaodiRootBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding registered for this layout id from an existing view,
    // which must be the root of an item_biaodi_root inflation.
    return (ItemBiaodiRootBinding)bind(component, view, R.layout.item_biaodi_root);
  }
}
