/*
 * Declares the data-binding type for the item_retirement_news layout: seven typed child views and
 * one bindable item of type CmsItemDataResponse. Callers either create the views through the
 * inflate overloads or attach to an existing view through bind. Both paths go through
 * ViewDataBinding, which builds the concrete generated subclass for this layout. The undeprecated
 * overloads only supply DataBindingUtil's default component and forward to the deprecated ones
 * that take a component explicitly.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemDataResponse;

public abstract class ItemRetirementNewsBinding extends ViewDataBinding {
  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundCornerImageView contentImage;

  @NonNull
  public final RoundCornerImageView avatarImage;

  @NonNull
  public final TextView readNumText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View backgroundView;

  @Bindable
  protected CmsItemDataResponse mItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * view arguments fill the public fields in the order given.
   */
  protected ItemRetirementNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier contentBarrier, ConstraintLayout rootLayout, RoundCornerImageView contentImage,
      RoundCornerImageView avatarImage, TextView readNumText, TextView titleText,
      View backgroundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBarrier = contentBarrier;
    this.rootLayout = rootLayout;
    this.contentImage = contentImage;
    this.avatarImage = avatarImage;
    this.readNumText = readNumText;
    this.titleText = titleText;
    this.backgroundView = backgroundView;
  }

  @NonNull
  public static ItemRetirementNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRetirementNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.item_retirement_news and returns its binding; root and
   * attachToRoot are passed on to the inflation.
   */
  @NonNull
  @Deprecated
  public static ItemRetirementNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRetirementNewsBinding>inflateInternal(inflater, R.layout.item_retirement_news, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRetirementNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root is returned unattached.
    return ViewDataBinding.<ItemRetirementNewsBinding>inflateInternal(inflater, R.layout.item_retirement_news, null, false, component);
  }

  public static ItemRetirementNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRetirementNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_retirement_news, because ViewDataBinding
    // picks the binding class by that layout id.
    return (ItemRetirementNewsBinding)bind(component, view, R.layout.item_retirement_news);
  }
}
