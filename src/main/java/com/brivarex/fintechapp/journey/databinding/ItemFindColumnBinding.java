/*
 * Declares the data-binding holder for the item_find_column layout: a ConstraintLayout with a
 * cover image, title, date and content texts, plus a FindColumnTopic variable. Every static
 * inflate and bind overload funnels into ViewDataBinding with this layout id. Each passes either a
 * caller-supplied component or the default from DataBindingUtil. The object returned is a concrete
 * subclass such as ItemFindColumnBindingImpl.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.find.beans.response.FindColumnTopic;

public abstract class ItemFindColumnBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected FindColumnTopic mTopic;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 0.
   */
  protected ItemFindColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ShapeableImageView ivCover, TextView tvContent, TextView tvDate,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivCover = ivCover;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemFindColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFindColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
                                   @Nullable Object component) {
    // inflateInternal inflates the layout, creates the binding for it and returns it cast to this
    // type.
    return ViewDataBinding.<ItemFindColumnBinding>inflateInternal(inflater, R.layout.item_find_column, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemFindColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent, so the view is not attached and gets no
    // parent layout params.
    return ViewDataBinding.<ItemFindColumnBinding>inflateInternal(inflater, R.layout.item_find_column, null, false, component);
  }

  public static ItemFindColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindColumnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class bind looks up the binding for this layout id and the cast narrows it, so a
    // view from a different layout can make the cast fail.
    return (ItemFindColumnBinding)bind(component, view, R.layout.item_find_column);
  }
}
