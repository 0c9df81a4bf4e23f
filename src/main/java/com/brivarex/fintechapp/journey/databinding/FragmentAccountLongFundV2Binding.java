/*
 * Declares the typed handle for the long-fund list layout, exposing its RecyclerView as rv, with
 * static inflate and bind entry points backed by the data binding library. The non-deprecated
 * overloads fill in DataBindingUtil's default component and forward to the deprecated ones, which
 * do the work by layout id. What the library returns is the concrete subclass for this layout,
 * cast to this type.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;

/**
 * Abstract data binding for fragment_account_long_fund_v2: one field per view with an id, set from the
 * generated FragmentAccountLongFundV2BindingImpl.
 */
public abstract class FragmentAccountLongFundV2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. It is handed
   * unchanged to ViewDataBinding.
   */
  protected FragmentAccountLongFundV2Binding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static FragmentAccountLongFundV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountLongFundV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountLongFundV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding. When attachToRoot is
    // true, the tree is also added to root.
    return ViewDataBinding.<FragmentAccountLongFundV2Binding>inflateInternal(inflater, R.layout.fragment_account_long_fund_v2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAccountLongFundV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountLongFundV2Binding>inflateInternal(inflater, R.layout.fragment_account_long_fund_v2, null, false, component);
  }

  public static FragmentAccountLongFundV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountLongFundV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id through the library and casts it to this type.
    return (FragmentAccountLongFundV2Binding)bind(component, view, R.layout.fragment_account_long_fund_v2);
  }
}
