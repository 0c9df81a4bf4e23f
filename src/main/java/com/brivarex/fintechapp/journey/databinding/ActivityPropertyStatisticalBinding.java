/*
 * Declares typed view fields for activity_property_statistical, a layout with an app bar, a
 * collapsing toolbar, a ViewPager2 and two included top bars. The protected constructor receives
 * the views from a subclass in a fixed order and stores them. inflate and bind go through
 * ViewDataBinding with this layout id and either the default or the given component, and return
 * the subclass instance. The included layouts arrive already wrapped as
 * IncludeTopNavigationBinding objects rather than as raw views.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brivarex.fintechapp.journey.R;

public abstract class ActivityPropertyStatisticalBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView btnNewHand;

  @NonNull
  public final CollapsingToolbarLayout coll;

  /**
   * The subclass passes null here when no view with id dark_top is found in the tree.
   */
  @NonNull
  public final IncludeTopNavigationBinding darkTop;

  @NonNull
  public final ImageView ivNewHand;

  @NonNull
  public final ImageView ivRecord;

  /**
   * Filled from the include with id top, and likewise null from the subclass when that view is not
   * found.
   */
  @NonNull
  public final IncludeTopNavigationBinding top;

  @NonNull
  public final ViewPager2 vp2Statistical;

  @NonNull
  public final ImageView ivNet;

  @NonNull
  public final android.widget.LinearLayout llAsset;

  @NonNull
  public final ImageView newHandButton;

  @NonNull
  public final ImageView newHandImage;

  @NonNull
  public final ImageView recordImage;

  @NonNull
  public final ImageView tvInsurance;

  @NonNull
  public final ImageView tvProperty;

  /**
   * This parameter order sets the order in which the subclass must pass its slots. The field
   * assignments below follow a different order, which has no effect.
   */
  protected ActivityPropertyStatisticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ImageView btnNewHand,
      CollapsingToolbarLayout coll, IncludeTopNavigationBinding darkTop, ImageView ivNewHand,
      ImageView ivRecord, CoordinatorLayout scrolling, IncludeTopNavigationBinding top,
      ViewPager2 vp2Statistical,
      ImageView ivNet,
      android.widget.LinearLayout llAsset,
      ImageView newHandButton,
      ImageView newHandImage,
      ImageView recordImage,
      ImageView tvInsurance,
      ImageView tvProperty) {
    // The base constructor runs before any field is assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNet = ivNet;
    this.llAsset = llAsset;
    this.newHandButton = newHandButton;
    this.newHandImage = newHandImage;
    this.recordImage = recordImage;
    this.tvInsurance = tvInsurance;
    this.tvProperty = tvProperty;
    this.appbar = appbar;
    this.btnNewHand = btnNewHand;
    this.coll = coll;
    this.darkTop = darkTop;
    this.ivNewHand = ivNewHand;
    this.ivRecord = ivRecord;
    this.top = top;
    this.vp2Statistical = vp2Statistical;
  }

  @NonNull
  public static ActivityPropertyStatisticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which stays null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPropertyStatisticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, and lets ViewDataBinding create the binding for this
    // layout id.
    return ViewDataBinding.<ActivityPropertyStatisticalBinding>inflateInternal(inflater, R.layout.activity_property_statistical, null, false, component);
  }

  public static ActivityPropertyStatisticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPropertyStatisticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding returning this layout's binding type for
    // R.layout.activity_property_statistical.
    return (ActivityPropertyStatisticalBinding)bind(component, view, R.layout.activity_property_statistical);
  }
}
