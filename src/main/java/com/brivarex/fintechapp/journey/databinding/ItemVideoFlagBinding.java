/*
 * Declares the single TextView and the bindable String variable for the item_video_flag
 * data-binding layout, along with the static factories that create it. All inflate overloads reach
 * ViewDataBinding.inflateInternal, and both bind overloads reach ViewDataBinding.bind, with
 * R.layout.item_video_flag and the default component when none is passed. Callers set the text
 * through setFlag rather than writing to the view directly.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

/**
 * Base for item_video_flag. The subclass supplies setFlag and pushes mFlag into flag.
 */
public abstract class ItemVideoFlagBinding extends ViewDataBinding {
  @NonNull
  public final TextView flag;

  /**
   * Written by the subclass setter; executeBindings reads it when it updates the view.
   */
  @Bindable
  protected String mFlag;

  protected ItemVideoFlagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView flag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flag = flag;
  }

  /**
   * Declared here so callers holding this base type can set the flag without a cast.
   */
  public abstract void setFlag(@Nullable String flag);

  @NonNull
  public static ItemVideoFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false create the view detached and with no parent layout params.
    return ViewDataBinding.<ItemVideoFlagBinding>inflateInternal(inflater, R.layout.item_video_flag, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemVideoFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoFlagBinding>inflateInternal(inflater, R.layout.item_video_flag, root, attachToRoot, component);
  }

  public static ItemVideoFlagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoFlagBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited three-argument ViewDataBinding.bind, which takes the component first, so
    // it does not recurse into this overload.
    return (ItemVideoFlagBinding)bind(component, view, R.layout.item_video_flag);
  }
}
