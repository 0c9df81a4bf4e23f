/*
 * Abstract data-binding base for the activity_property_target layout, holding its header bar,
 * record image, tab list and pager as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind goes through ViewDataBinding.bind.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 * ActivityPropertyTargetBindingImpl resolves the four views and hands them to the protected
 * constructor.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.HeaderBar;

public abstract class ActivityPropertyTargetBinding extends ViewDataBinding {
  @NonNull
  public final HeaderBar header;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final ViewPager2 vpPropertyTarget;

  /**
   * Only a subclass can call this. The views arrive already looked up and are stored as given,
   * while _localFieldCount tells the base class how many observable fields the binding tracks.
   */
  protected ActivityPropertyTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBar header, ImageView ivRecord, RecyclerView rvTab, ViewPager2 vpPropertyTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.ivRecord = ivRecord;
    this.rvTab = rvTab;
    this.vpPropertyTarget = vpPropertyTarget;
  }

  @Deprecated
  @NonNull
  public static ActivityPropertyTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the inflater always builds activity_property_target. When
    // attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityPropertyTargetBinding>inflateInternal(inflater, R.layout.activity_property_target, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPropertyTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach inflates the tree on its own, so no parent's layout parameters
    // apply to its root.
    return ViewDataBinding.<ActivityPropertyTargetBinding>inflateInternal(inflater, R.layout.activity_property_target, null, false, component);
  }

  @NonNull
  public static ActivityPropertyTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPropertyTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, with the default binding component supplied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPropertyTargetBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPropertyTargetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed along tells ViewDataBinding.bind which binding to build for view. Its
    // result is then cast back to this abstract type.
    return (ActivityPropertyTargetBinding)bind(component, view, R.layout.activity_property_target);
  }
}
