/*
 * Abstract base binding for item_property_wealth, holding fourteen final references to views of
 * that layout, which the constructor stores as given. The static inflate and bind factories route
 * to inflateInternal or the base bind with the item_property_wealth layout id, substituting
 * DataBindingUtil's default component when none is passed, and they cast the result to this type.
 * Concrete instances come from ItemPropertyWealthBindingImpl, which supplies the views from its
 * mapped slots.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

/**
 * Abstract data binding for item_property_wealth: one field per view with an id, set from the
 * generated ItemPropertyWealthBindingImpl.
 */
public abstract class ItemPropertyWealthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMarker;

  /**
   * Typed only as View, so callers get no view-specific methods without a cast.
   */
  @NonNull
  public final View layoutProgress;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHealth;

  @NonNull
  public final TextView tvHealthTips;

  @NonNull
  public final TextView tvHighRisk;

  @NonNull
  public final TextView tvLowRisk;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOptimizeGoal;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreAdvice;

  @NonNull
  public final View vProgressBase;

  @NonNull
  public final View viewIndicator;

  /**
   * _localFieldCount goes to the base class as the number of observable fields to track, and the
   * subclass passes 0. Argument order must match the subclass's slot order, because every view
   * parameter except ivMarker is a TextView or a View and a swap would still compile.
   */
  protected ItemPropertyWealthBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMarker, View layoutProgress, TextView tvDescription, TextView tvHealth, TextView tvHealthTips, TextView tvHighRisk, TextView tvLowRisk, TextView tvMatch, TextView tvName, TextView tvOptimizeGoal, TextView tvScore, TextView tvScoreAdvice, View vProgressBase, View viewIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMarker = ivMarker;
    this.layoutProgress = layoutProgress;
    this.tvDescription = tvDescription;
    this.tvHealth = tvHealth;
    this.tvHealthTips = tvHealthTips;
    this.tvHighRisk = tvHighRisk;
    this.tvLowRisk = tvLowRisk;
    this.tvMatch = tvMatch;
    this.tvName = tvName;
    this.tvOptimizeGoal = tvOptimizeGoal;
    this.tvScore = tvScore;
    this.tvScoreAdvice = tvScoreAdvice;
    this.vProgressBase = vProgressBase;
    this.viewIndicator = viewIndicator;
  }

  @NonNull
  public static ItemPropertyWealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; with a null root it is not
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPropertyWealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPropertyWealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPropertyWealthBinding>inflateInternal(inflater, R.layout.item_property_wealth, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPropertyWealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPropertyWealthBinding>inflateInternal(inflater, R.layout.item_property_wealth, null, false, component);
  }

  public static ItemPropertyWealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPropertyWealthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_property_wealth; bind chooses the binding
    // class by that layout id.
    return (ItemPropertyWealthBinding)bind(component, view, R.layout.item_property_wealth);
  }
}
