/*
 * Declares the data-binding form of view_share_tab_item_border: an abstract class holding the root
 * LinearLayout, two TextViews and a bindable BasicBean variable. Its static inflate and bind
 * methods hand the work to the data-binding library, which supplies the concrete subclass. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.bean.BasicBean;

public abstract class ViewShareTabItemBorderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvTitle;

  /**
   * Layout variable declared here and assigned by a subclass setter; it is protected so that
   * subclass can read it.
   */
  @Bindable
  protected BasicBean mBasicBean;

  /**
   * Called by the concrete subclass with views it has already resolved; _localFieldCount is the
   * number of observable fields that subclass tracks.
   */
  protected ViewShareTabItemBorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootView, TextView tvLine, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.tvLine = tvLine;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewShareTabItemBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShareTabItemBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewShareTabItemBorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShareTabItemBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it, cast here to
    // this type; with attachToRoot true the inflated view is also added to root.
    return (ViewShareTabItemBorderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_share_tab_item_border, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewShareTabItemBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attaching, so the caller places getRoot()
    // itself.
    return (ViewShareTabItemBorderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_share_tab_item_border, null, false, component);
  }

  @Deprecated
  public static ViewShareTabItemBorderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Obtains the binding for an existing view through the static ViewDataBinding.bind with this
    // layout id, then casts it to this type.
    return (ViewShareTabItemBorderBinding)bind(component, view, R.layout.view_share_tab_item_border);
  }
}
