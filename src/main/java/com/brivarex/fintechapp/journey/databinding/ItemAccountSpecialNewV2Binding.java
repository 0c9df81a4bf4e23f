/*
 * Declares typed fields for six views of a second account-item layout, four ImageViews, a
 * ConstraintLayout and a TextView, plus static entry points to create the binding. Inflation goes
 * through ViewDataBinding.inflateInternal and binding goes through ViewDataBinding.bind, both
 * keyed by item_account_special_new_v2. The library maps that id to the concrete subclass, which
 * supplies the views in field order.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

/**
 * Abstract data binding for item_account_special_new_v2: one field per view with an id, set from the
 * generated ItemAccountSpecialNewV2BindingImpl.
 */
public abstract class ItemAccountSpecialNewV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivRemarkMore;

  @NonNull
  public final ImageView ivReminder;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView toggleAmount;

  /**
   * The subclass passes the views in declaration order after mapping the tree, and
   * _localFieldCount goes to the base class unchanged.
   */
  protected ItemAccountSpecialNewV2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivEdit, ImageView ivRemarkMore, ImageView ivReminder, ImageView ivShare, ConstraintLayout rootLayout, TextView toggleAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.ivRemarkMore = ivRemarkMore;
    this.ivReminder = ivReminder;
    this.ivShare = ivShare;
    this.rootLayout = rootLayout;
    this.toggleAmount = toggleAmount;
  }

  /**
   * Adds the default component and forwards, so this overload and the deprecated one inflate
   * identically.
   */
  @NonNull
  public static ItemAccountSpecialNewV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached and with no parent; the caller decides where getRoot goes.
   */
  @NonNull
  public static ItemAccountSpecialNewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is forwarded untouched to the library together with this layout's id.
   */
  @Deprecated
  @NonNull
  public static ItemAccountSpecialNewV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountSpecialNewV2Binding>inflateInternal(inflater, R.layout.item_account_special_new_v2, root, attachToRoot, component);
  }

  /**
   * Equivalent to passing a null parent and false for attaching.
   */
  @Deprecated
  @NonNull
  public static ItemAccountSpecialNewV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountSpecialNewV2Binding>inflateInternal(inflater, R.layout.item_account_special_new_v2, null, false, component);
  }

  /**
   * Expects a view inflated from item_account_special_new_v2 and binds it with the default
   * component.
   */
  public static ItemAccountSpecialNewV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on the library returning the subclass registered for this layout id.
   */
  @Deprecated
  public static ItemAccountSpecialNewV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAccountSpecialNewV2Binding)bind(component, view, R.layout.item_account_special_new_v2);
  }
}
