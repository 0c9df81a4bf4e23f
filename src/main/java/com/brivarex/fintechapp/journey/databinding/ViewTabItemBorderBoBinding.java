/*
 * Abstract data-binding holder for the view_tab_item_border_bo layout, with the same view fields
 * and bindable RecommendCategory as the plain border item. Each convenience inflate and bind
 * overload supplies the default component and forwards to the deprecated overload. That overload
 * passes R.layout.view_tab_item_border_bo to ViewDataBinding, which resolves the layout to its
 * concrete subclass. That subclass finds the background image, root container and tab text, then
 * fills the final fields before the caller receives the binding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.wealth.beans.response.RecommendCategory;

public abstract class ViewTabItemBorderBoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tagViewTab;

  /**
   * Category model for this item; it is null until the subclass setter stores a value.
   */
  @Bindable
  protected RecommendCategory mRecommendCategory;

  /**
   * Receives the views the subclass already found; the local field count sizes ViewDataBinding's
   * observable-field tracking.
   */
  protected ViewTabItemBorderBoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ConstraintLayout rootLayout, TextView tagViewTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.rootLayout = rootLayout;
    this.tagViewTab = tagViewTab;
  }

  @NonNull
  public static ViewTabItemBorderBoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that all public inflate paths share one inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTabItemBorderBoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTabItemBorderBoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_tab_item_border_bo; root provides layout params and receives the view only
    // when attachToRoot is true.
    return ViewDataBinding.<ViewTabItemBorderBoBinding>inflateInternal(inflater, R.layout.view_tab_item_border_bo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewTabItemBorderBoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the tree comes back detached and with no parent layout params.
    return ViewDataBinding.<ViewTabItemBorderBoBinding>inflateInternal(inflater, R.layout.view_tab_item_border_bo, null, false, component);
  }

  public static ViewTabItemBorderBoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTabItemBorderBoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding made for an already inflated view; that view must have been inflated from
    // view_tab_item_border_bo.
    return (ViewTabItemBorderBoBinding)bind(component, view, R.layout.view_tab_item_border_bo);
  }
}
