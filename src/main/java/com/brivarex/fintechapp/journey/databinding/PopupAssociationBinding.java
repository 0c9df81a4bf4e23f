/*
 * Declares the data binding type for popup_association, exposing its close icon and its join image
 * as fields. Every inflate and bind overload lands in ViewDataBinding's inflateInternal or bind
 * with this layout id. The overloads without a component argument pass DataBindingUtil's default
 * component. The object handed back is a concrete subclass, and PopupAssociationBindingImpl is
 * one.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public abstract class PopupAssociationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final AppCompatImageView ivJoin;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
   */
  protected PopupAssociationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, AppCompatImageView ivJoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.ivJoin = ivJoin;
  }

  @NonNull
  public static PopupAssociationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupAssociationBinding>inflateInternal(inflater, R.layout.popup_association, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupAssociationBinding>inflateInternal(inflater, R.layout.popup_association, null, false, component);
  }

  public static PopupAssociationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupAssociationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for view; the result is
    // cast back to this type.
    return (PopupAssociationBinding)bind(component, view, R.layout.popup_association);
  }
}
