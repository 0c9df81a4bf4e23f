/*
 * Declares the data-binding type for item_home_search_like_child: a LinearLayout root and three
 * TextViews held as final fields. A subclass supplies the constructor arguments. The static
 * methods inflate or bind through ViewDataBinding and DataBindingUtil, using the default component
 * when none is given.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public abstract class ItemHomeSearchLikeChildBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  /**
   * The four views arrive already found. This constructor only stores them after ViewDataBinding
   * has been set up with the root and the field count.
   */
  protected ItemHomeSearchLikeChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, TextView primaryText, TextView secondaryText,
      TextView tertiaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }

  @NonNull
  public static ItemHomeSearchLikeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's current default component, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeSearchLikeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSearchLikeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeSearchLikeChildBinding>inflateInternal(inflater, R.layout.item_home_search_like_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeSearchLikeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root gets no layout parameters from a container.
    return ViewDataBinding.<ItemHomeSearchLikeChildBinding>inflateInternal(inflater, R.layout.item_home_search_like_child, null, false, component);
  }

  public static ItemHomeSearchLikeChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeSearchLikeChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolution goes by the layout ID, so the view must come from item_home_search_like_child;
    // the cast expects that layout's binding type.
    return (ItemHomeSearchLikeChildBinding)bind(component, view, R.layout.item_home_search_like_child);
  }
}
