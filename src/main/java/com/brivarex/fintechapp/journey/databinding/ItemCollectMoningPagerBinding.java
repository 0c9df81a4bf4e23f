/*
 * Declares the data-binding form of a pager item layout: a ViewDataBinding whose final fields hold
 * the root ConstraintLayout, an icon, a divider view and four TextViews. A subclass fills the
 * fields through the protected constructor. The static inflate and bind methods route through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id, and cast
 * the resulting binding back to this type. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemCollectMoningPagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView contentMarkText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * _localFieldCount is passed up to ViewDataBinding; the remaining arguments are stored unchanged
   * in the public fields.
   */
  protected ItemCollectMoningPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView iconImage, View divider, TextView contentText,
      TextView contentMarkText, TextView sourceText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.divider = divider;
    this.contentText = contentText;
    this.contentMarkText = contentMarkText;
    this.sourceText = sourceText;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemCollectMoningPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent set through DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectMoningPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectMoningPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only if attachToRoot is true, and
    // returns the binding made for it; the cast depends on that binding belonging to this layout.
    return (ItemCollectMoningPagerBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_collect_moning_pager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCollectMoningPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCollectMoningPagerBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_collect_moning_pager, null, false, component);
  }

  public static ItemCollectMoningPagerBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectMoningPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding for view is obtained through the data-binding mapper, keyed by this layout id.
    return (ItemCollectMoningPagerBinding) ViewDataBinding.bind(component, view,
        R.layout.item_collect_moning_pager);
  }
}
