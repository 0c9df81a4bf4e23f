/*
 * Declares the two typed view fields, a HeaderBar and an AccountBoStrategyListView, for the layout
 * activity_account_bo_edit_strategy. It also has the static methods that create or attach the
 * binding. Inflation and binding go through ViewDataBinding with this layout id, which returns the
 * ActivityAccountBoEditStrategyBindingImpl subclass that fills these fields. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.HeaderBar;
import com.brivarex.fintechapp.journey.wealth.view.AccountBoStrategyListView;

/**
 * Abstract data binding for activity_account_bo_edit_strategy: one field per view with an id, set from the
 * generated ActivityAccountBoEditStrategyBindingImpl.
 */
public abstract class ActivityAccountBoEditStrategyBinding extends ViewDataBinding {
  @NonNull
  public final HeaderBar header;

  @NonNull
  public final AccountBoStrategyListView rvStrategy;

  /**
   * Forwards the component, root and local field count to ViewDataBinding and stores the two
   * views; they are final, so they never change after construction.
   */
  protected ActivityAccountBoEditStrategyBinding(Object _bindingComponent, View _root, int _localFieldCount, HeaderBar header, AccountBoStrategyListView rvStrategy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.rvStrategy = rvStrategy;
  }

  @NonNull
  public static ActivityAccountBoEditStrategyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountBoEditStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountBoEditStrategyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates this layout and builds its binding; with attachToRoot true, the
    // root is added to the given parent.
    return ViewDataBinding.<ActivityAccountBoEditStrategyBinding>inflateInternal(inflater, R.layout.activity_account_bo_edit_strategy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAccountBoEditStrategyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as inflating with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityAccountBoEditStrategyBinding>inflateInternal(inflater, R.layout.activity_account_bo_edit_strategy, null, false, component);
  }

  public static ActivityAccountBoEditStrategyBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBoEditStrategyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from activity_account_bo_edit_strategy; a view from
    // another layout yields a different binding type and the cast fails.
    return (ActivityAccountBoEditStrategyBinding)bind(component, view, R.layout.activity_account_bo_edit_strategy);
  }
}
