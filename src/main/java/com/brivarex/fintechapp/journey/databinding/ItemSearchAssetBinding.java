/*
 * Declares the data-binding surface for the item_search_asset layout: typed references to a
 * ConstraintLayout root, an inner ConstraintLayout and five TextViews, plus a bindable BasicBean
 * variable. The class is abstract, and every factory here goes through ViewDataBinding, which
 * builds the concrete subclass registered for this layout id. The non-deprecated overloads fill in
 * DataBindingUtil's default component and pass it to the deprecated ones that take a component
 * explicitly.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.bean.BasicBean;

public abstract class ItemSearchAssetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  /**
   * Protected storage for the bound item. The concrete subclass writes it through setBasicBean or
   * setVariable.
   */
  @Bindable
  protected BasicBean mBasicBean;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable fields it must track for this
   * layout.
   */
  protected ItemSearchAssetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TextView tvCode, TextView tvName, ConstraintLayout clItem, TextView tvSubtitle, TextView tvTab, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.clItem = clItem;
    this.tvSubtitle = tvSubtitle;
    this.tvTab = tvTab;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds an already inflated view. The result is cast because ViewDataBinding.bind returns the
   * general binding type for whatever layout id is given.
   */
  @Deprecated
  public static ItemSearchAssetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchAssetBinding)bind(component, view, R.layout.item_search_asset);
  }

  @Deprecated
  @NonNull
  public static ItemSearchAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchAssetBinding>inflateInternal(inflater, R.layout.item_search_asset, root, attachToRoot, component);
  }

  /**
   * Uses the default component, which is null unless the application has set one through
   * DataBindingUtil.
   */
  public static ItemSearchAssetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchAssetBinding>inflateInternal(inflater, R.layout.item_search_asset, null, false, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no container layout params.
   */
  @NonNull
  public static ItemSearchAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
