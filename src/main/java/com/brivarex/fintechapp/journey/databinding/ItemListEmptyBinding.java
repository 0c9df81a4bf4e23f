/*
 * Declares the data-binding class for the item_list_empty layout. It keeps final references to the
 * emptyImage, container and emptyText views and a bindable EmptyLayoutProvider model. Unlike the
 * ViewBinding classes above, it is abstract. Every inflate and bind overload hands off to
 * ViewDataBinding, which builds and returns the binding for this layout. The overloads without a
 * component argument fill in DataBindingUtil's default component and forward to the deprecated
 * overloads that take one.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.adapters.ext.EmptyLayoutProvider;

public abstract class ItemListEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView emptyText;

  @Bindable
  protected EmptyLayoutProvider mViewModel;

  /**
   * The root view and local field count go straight to ViewDataBinding. This class only stores the
   * three child views.
   */
  protected ItemListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage, LinearLayout container, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.container = container;
    this.emptyText = emptyText;
  }

  @NonNull
  public static ItemListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers without a custom binding component avoid the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_list_empty and returns the binding that the data binding
    // library creates for that layout.
    return ViewDataBinding.<ItemListEmptyBinding>inflateInternal(inflater, R.layout.item_list_empty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListEmptyBinding>inflateInternal(inflater, R.layout.item_list_empty, null, false, component);
  }

  public static ItemListEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout ID passed is item_list_empty, the layout this class
    // represents.
    return (ItemListEmptyBinding)bind(component, view, R.layout.item_list_empty);
  }
}
