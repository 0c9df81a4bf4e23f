/*
 * Declares the one image view of the live bottom-link layout as a final field set through the
 * protected constructor. Every static inflate and bind method ends in ViewDataBinding. The forms
 * without a component supply DataBindingUtil's default component.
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

import com.brivarex.fintechapp.journey.R;

/**
 * Abstract data binding for itemview_live_bottom_link: one field per view with an id, set from the
 * generated ItemviewLiveBottomLinkBindingImpl.
 */
public abstract class ItemviewLiveBottomLinkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLiveBottomLink;

  protected ItemviewLiveBottomLinkBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLiveBottomLink) {
    // _localFieldCount tells the base class how many observable fields to track;
    // ItemviewLiveBottomLinkBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLiveBottomLink = ivLiveBottomLink;
  }

  @NonNull
  public static ItemviewLiveBottomLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Gives the same binding as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemviewLiveBottomLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemviewLiveBottomLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root only provides
    // layout parameters.
    return ViewDataBinding.<ItemviewLiveBottomLinkBinding>inflateInternal(inflater, R.layout.itemview_live_bottom_link, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemviewLiveBottomLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Matches the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemviewLiveBottomLinkBinding>inflateInternal(inflater, R.layout.itemview_live_bottom_link, null, false, component);
  }

  public static ItemviewLiveBottomLinkBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemviewLiveBottomLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from itemview_live_bottom_link.
    return (ItemviewLiveBottomLinkBinding)bind(component, view, R.layout.itemview_live_bottom_link);
  }
}
