package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brivarex.fintechapp.journey.R;

/**
 * Abstract data binding for fragment_property_target: one field per view with an id, set from the
 * generated FragmentPropertyTargetBindingImpl.
 */
public abstract class FragmentPropertyTargetBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  protected FragmentPropertyTargetBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentPropertyTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPropertyTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertyTargetBinding>inflateInternal(inflater, R.layout.fragment_property_target, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertyTargetBinding>inflateInternal(inflater, R.layout.fragment_property_target, null, false, component);
  }

  public static FragmentPropertyTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPropertyTargetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPropertyTargetBinding)bind(component, view, R.layout.fragment_property_target);
  }
}
