/*
 * Abstract data-binding type for the mini-center page layout. Its static inflate and bind
 * factories all funnel into the library's ViewDataBinding helpers with this layout's resource id.
 * The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones that take an explicit component. The concrete instance returned is chosen by the
 * library from the layout id.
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

public abstract class ActivityMiniCenterPageBinding extends ViewDataBinding {
  /**
   * The local field count is the number of observable fields a subclass tracks;
   * ActivityMiniCenterPageBindingImpl passes 0.
   */
  protected ActivityMiniCenterPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMiniCenterPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMiniCenterPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it; here attachToRoot is
    // handled by the inflater itself.
    return ViewDataBinding.<ActivityMiniCenterPageBinding>inflateInternal(inflater, R.layout.activity_mini_center_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMiniCenterPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMiniCenterPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent and no attachment.
    return ViewDataBinding.<ActivityMiniCenterPageBinding>inflateInternal(inflater, R.layout.activity_mini_center_page, null, false, component);
  }

  public static ActivityMiniCenterPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMiniCenterPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, since the binding is looked up by
    // this layout id.
    return (ActivityMiniCenterPageBinding)bind(component, view, R.layout.activity_mini_center_page);
  }
}
