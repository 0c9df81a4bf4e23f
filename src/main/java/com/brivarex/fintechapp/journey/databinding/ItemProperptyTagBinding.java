/*
 * Abstract data-binding holder for item_properpty_tag that exposes two text views and a bindable
 * PropertyTag variable. Instances come either from the inflate overloads, which all call
 * ViewDataBinding.inflateInternal with this layout, or from bind, which wraps a view that is
 * already inflated. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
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
import com.brivarex.fintechapp.journey.wealth.beans.PropertyTag;

public abstract class ItemProperptyTagBinding extends ViewDataBinding {
  @Bindable
  protected PropertyTag mPropertyTag;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView tvTag;

  /**
   * The two TextViews must already be resolved from the inflated tree; _localFieldCount is passed
   * to ViewDataBinding unchanged.
   */
  protected ItemProperptyTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagText, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagText = tagText;
    this.tvTag = tvTag;
  }

  @NonNull
  public static ItemProperptyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProperptyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params and, when attachToRoot is true, also receives the new view.
    return ViewDataBinding.<ItemProperptyTagBinding>inflateInternal(inflater, R.layout.item_properpty_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProperptyTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProperptyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned unattached.
    return ViewDataBinding.<ItemProperptyTagBinding>inflateInternal(inflater, R.layout.item_properpty_tag, null, false, component);
  }

  public static ItemProperptyTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProperptyTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from item_properpty_tag, because the library chooses
    // the binding class by that layout id.
    return (ItemProperptyTagBinding)bind(component, view, R.layout.item_properpty_tag);
  }
}
