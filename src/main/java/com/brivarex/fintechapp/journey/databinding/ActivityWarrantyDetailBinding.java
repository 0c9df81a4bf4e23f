/*
 * Declares the data binding type for the activity_warranty_detail layout, holding its root
 * ConstraintLayout, a RecyclerView and a HeaderBar. The static inflate and bind overloads do no
 * view lookup themselves. They pass the layout id and a binding component to ViewDataBinding,
 * which produces the concrete binding that fills these fields. The overloads without a component
 * supply DataBindingUtil's default component.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.HeaderBar;

public abstract class ActivityWarrantyDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final HeaderBar topBar;

  /**
   * Receives views already resolved by the concrete subclass. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields the binding tracks.
   */
  protected ActivityWarrantyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, RecyclerView rvContent, HeaderBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.rvContent = rvContent;
    this.topBar = topBar;
  }

  /**
   * Unlike the view binding classes, this passes attachToRoot straight through to inflateInternal,
   * which inflates and attaches in one step.
   */
  @NonNull
  public static ActivityWarrantyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWarrantyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit binding component. The two non-deprecated inflate overloads
   * reach it or the next one with the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityWarrantyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWarrantyDetailBinding>inflateInternal(inflater, R.layout.activity_warranty_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWarrantyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWarrantyDetailBinding>inflateInternal(inflater, R.layout.activity_warranty_detail, null, false, component);
  }

  public static ActivityWarrantyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind, which is given the activity_warranty_detail layout
   * id to select the binding for the view.
   */
  @Deprecated
  public static ActivityWarrantyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWarrantyDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_warranty_detail);
  }
}
