package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

/**
 * Abstract data binding for R.layout.activity_login. The concrete instance is produced by
 * ViewDataBinding from the layout id, and rootLayout is its only view.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Instantiates a new ActivityLoginBinding from a LayoutInflater.
   * @param inflater The LayoutInflater used to instantiate the new ActivityLoginBinding.
   * @param component The binding component used to bind resources.
   * @return A new ActivityLoginBinding for the inflated view.
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent, so the layout root's attributes get no parent
    // LayoutParams.
    return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Instantiates a new ActivityLoginBinding from a LayoutInflater and a View parent.
   * @param inflater The LayoutInflater used to instantiate the new ActivityLoginBinding.
   * @param parent The view to be the parent of the generated hierarchy.
   * @param attachToParent true to have the newly created binding automatically attached to the
   *     parent.
   * @param component The binding component used to bind resources.
   * @return A new ActivityLoginBinding for the inflated view.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Unlike the view bindings above, attaching to parent is left to inflateInternal rather than
    // done with a separate addView.
    return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, parent, attachToParent, component);
  }

  /**
   * view must be the root of an inflated activity_login. The result is cast to
   * ActivityLoginBinding.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind an inflated view to a new ActivityLoginBinding.
   * @param view The root view of the inflated layout. Cannot be null.
   * @param component The binding component used to bind resources.
   * @return A new ActivityLoginBinding for the inflated view.
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding) ViewDataBinding.bind(component, view, R.layout.activity_login);
  }
}
