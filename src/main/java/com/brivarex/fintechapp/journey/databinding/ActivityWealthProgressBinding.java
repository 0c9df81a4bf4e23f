/*
 * Declares typed fields for the ten id'd views of activity_wealth_progress and the static entry
 * points that produce the binding through the data-binding library. Objects are never built here
 * directly. inflate hands the layout id to ViewDataBinding.inflateInternal, and bind hands it to
 * the inherited bind, and the library returns the concrete subclass for that layout,
 * ActivityWealthProgressBindingImpl. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), so every path ends in the four-argument inflate or the
 * two-argument bind.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.HeaderBar;
import com.brivarex.fintechapp.journey.common.widget.wealthprogress.WealthBgView;

/**
 * The class is abstract because the rebinding logic lives in ActivityWealthProgressBindingImpl,
 * which passes the views to this constructor in field order.
 */
public abstract class ActivityWealthProgressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGradient;

  @NonNull
  public final ConstraintLayout clSetting;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final WealthBgView rlImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTips;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
   * binding tracks. The subclass passes 0.
   */
  protected ActivityWealthProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGradient, ConstraintLayout clSetting, HeaderBar header, ImageView ivIcon,
      ImageView ivImg, ImageView ivLine, WealthBgView rlImage, TextView tvContent,
      TextView tvProgress, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGradient = clGradient;
    this.clSetting = clSetting;
    this.header = header;
    this.ivIcon = ivIcon;
    this.ivImg = ivImg;
    this.ivLine = ivLine;
    this.rlImage = rlImage;
    this.tvContent = tvContent;
    this.tvProgress = tvProgress;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityWealthProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with no parent, so the root is not attached and gets no
    // container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWealthProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWealthProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_wealth_progress with the given parent and attach
    // flag and returns the binding of the new root. The type argument only fixes the return type.
    return ViewDataBinding.<ActivityWealthProgressBinding>inflateInternal(inflater, R.layout.activity_wealth_progress, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWealthProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWealthProgressBinding>inflateInternal(inflater, R.layout.activity_wealth_progress, null, false, component);
  }

  public static ActivityWealthProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWealthProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind resolves the binding for this layout id and returns a
    // ViewDataBinding, which is why the cast is needed. The view must be the root of an inflated
    // activity_wealth_progress.
    return (ActivityWealthProgressBinding)bind(component, view, R.layout.activity_wealth_progress);
  }
}
