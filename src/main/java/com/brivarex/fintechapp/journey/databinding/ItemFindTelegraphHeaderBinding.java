/*
 * Declares the item_find_telegraph_header data binding with three public view fields, ivFoldToggle
 * and the two fold-content views, which the subclass fills from mapped slots. The static inflate
 * and bind overloads all route to ViewDataBinding with this layout id, and use the default
 * DataBindingComponent when none is passed.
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
 * Abstract data binding for item_find_telegraph_header: one field per view with an id, set from the
 * generated ItemFindTelegraphHeaderBindingImpl.
 */
public abstract class ItemFindTelegraphHeaderBinding extends ViewDataBinding {
  /**
   * Filled once in the constructor from slot 1 of the Impl's mapping; the field is final, so a
   * binding keeps pointing at the same view.
   */
  @NonNull
  public final ImageView ivFoldToggle;

  /**
   * Typed as plain View, so callers get only View methods on these two fold views unless they
   * cast.
   */
  @NonNull
  public final View vFoldContent1;

  @NonNull
  public final View vFoldContent2;

  /**
   * Arguments arrive as the ImageView and then the two Views, which matches slots 1, 2 and 3 in
   * ItemFindTelegraphHeaderBindingImpl.
   */
  protected ItemFindTelegraphHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFoldToggle, View vFoldContent1, View vFoldContent2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFoldToggle = ivFoldToggle;
    this.vFoldContent1 = vFoldContent1;
    this.vFoldContent2 = vFoldContent2;
  }

  @NonNull
  public static ItemFindTelegraphHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFindTelegraphHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFindTelegraphHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFindTelegraphHeaderBinding>inflateInternal(inflater, R.layout.item_find_telegraph_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFindTelegraphHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFindTelegraphHeaderBinding>inflateInternal(inflater, R.layout.item_find_telegraph_header, null, false, component);
  }

  public static ItemFindTelegraphHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindTelegraphHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFindTelegraphHeaderBinding)bind(component, view, R.layout.item_find_telegraph_header);
  }
}
