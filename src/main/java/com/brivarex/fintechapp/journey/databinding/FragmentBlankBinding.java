/*
 * Declares the data-binding base for the blank layout, which exposes no child views and so adds
 * nothing beyond ViewDataBinding. The static inflate and bind methods supply
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated component-taking variants keyed
 * on R.layout.fragment_blank.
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

public abstract class FragmentBlankBinding extends ViewDataBinding {
  /**
   * Only forwards its arguments; a subclass decides the local field count, which the shown
   * implementation sets to zero.
   */
  protected FragmentBlankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  @NonNull
  public static FragmentBlankBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_blank under root and returns its binding, attaching only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentBlankBinding>inflateInternal(inflater, R.layout.fragment_blank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBlankBinding inflateWithComponentNoGroup(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBlankBinding>inflateInternal(inflater, R.layout.fragment_blank, null, false, component);
  }

  @Deprecated
  public static FragmentBlankBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast expects a view inflated from
    // R.layout.fragment_blank.
    return (FragmentBlankBinding)bind(component, view, R.layout.fragment_blank);
  }

  @NonNull
  public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout parameters are applied.
    return inflateWithComponentNoGroup(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBlankBinding bind(@NonNull View view) {
    // Has no @NonNull annotation, unlike the inflate overloads.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
