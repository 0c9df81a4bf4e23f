/*
 * Declares the data-binding class for the item_family_property_account_book_type layout: five view
 * fields and one bindable PropertyTypeBean variable, with the binding work left to a subclass.
 * Every inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so callers need not supply one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.accountbook.beans.PropertyTypeBean;

public abstract class ItemFamilyPropertyAccountBookTypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Read by the subclass when it binds views. Its setter in the subclass also sets a dirty flag,
   * so assigning this field directly does not by itself refresh the views.
   */
  @Bindable
  protected PropertyTypeBean mPropertyType;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass shown
   * passes 0.
   */
  protected ItemFamilyPropertyAccountBookTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView ivIcon, TextView tvCount,
      TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivIcon = ivIcon;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @NonNull
  public static ItemFamilyPropertyAccountBookTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFamilyPropertyAccountBookTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFamilyPropertyAccountBookTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFamilyPropertyAccountBookTypeBinding>inflateInternal(inflater, R.layout.item_family_property_account_book_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFamilyPropertyAccountBookTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument form with no parent and no attaching, so the root gets no
    // layout params from a parent.
    return ViewDataBinding.<ItemFamilyPropertyAccountBookTypeBinding>inflateInternal(inflater, R.layout.item_family_property_account_book_type, null, false, component);
  }

  public static ItemFamilyPropertyAccountBookTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFamilyPropertyAccountBookTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a tree inflated from this layout for the cast to hold.
    return (ItemFamilyPropertyAccountBookTypeBinding)bind(component, view, R.layout.item_family_property_account_book_type);
  }
}
