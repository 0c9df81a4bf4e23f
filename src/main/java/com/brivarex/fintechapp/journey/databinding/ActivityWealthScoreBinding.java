/*
 * Declares typed fields for the seventeen id'd views of activity_wealth_score: two header bars,
 * score images and texts, a comparison row, a spider chart, a wealth bar, a score list and a
 * scroll container. It also provides the static methods that create the binding through the
 * data-binding library. The inflate overloads end in ViewDataBinding.inflateInternal, and the bind
 * overloads end in the inherited bind. The library returns the concrete
 * ActivityWealthScoreBindingImpl for this layout, which fills these fields by calling the
 * protected constructor. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.HeaderBar;
import com.brivarex.fintechapp.journey.common.widget.WealthSpiderView;
import com.brivarex.fintechapp.journey.common.widget.wealthprogress.WealthBar;

public abstract class ActivityWealthScoreBinding extends ViewDataBinding {
  /**
   * header and headerWhite are two separate HeaderBar views in the same layout, each found by its
   * own id.
   */
  @NonNull
  public final HeaderBar header;

  @NonNull
  public final HeaderBar headerWhite;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final ImageView ivScoreChange;

  @NonNull
  public final LinearLayout llComparePre;

  @NonNull
  public final LinearLayout llLook;

  @NonNull
  public final LinearLayout llReserve;

  @NonNull
  public final NestedScrollView nsScroll;

  /**
   * A WealthSpiderView held under the id pentagon. Its drawing and data logic belong to that
   * widget, not to this binding.
   */
  @NonNull
  public final WealthSpiderView pentagon;

  @NonNull
  public final RecyclerView rvScore;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreChange;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSettingTips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final WealthBar wealthBar;

  /**
   * The parameters are ordered by field name, not by position in the layout. The subclass must
   * pass each view in exactly this order, or a cast fails or a field gets the wrong view.
   */
  protected ActivityWealthScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBar header, HeaderBar headerWhite, ImageView ivImg, ImageView ivScore,
      ImageView ivScoreChange, LinearLayout llComparePre, LinearLayout llLook,
      LinearLayout llReserve, NestedScrollView nsScroll, WealthSpiderView pentagon,
      RecyclerView rvScore, TextView tvScore, TextView tvScoreChange, TextView tvSetting,
      TextView tvSettingTips, TextView tvTips, WealthBar wealthBar) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.headerWhite = headerWhite;
    this.ivImg = ivImg;
    this.ivScore = ivScore;
    this.ivScoreChange = ivScoreChange;
    this.llComparePre = llComparePre;
    this.llLook = llLook;
    this.llReserve = llReserve;
    this.nsScroll = nsScroll;
    this.pentagon = pentagon;
    this.rvScore = rvScore;
    this.tvScore = tvScore;
    this.tvScoreChange = tvScoreChange;
    this.tvSetting = tvSetting;
    this.tvSettingTips = tvSettingTips;
    this.tvTips = tvTips;
    this.wealthBar = wealthBar;
  }

  @NonNull
  public static ActivityWealthScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWealthScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component, leaving parent handling to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWealthScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_wealth_score under root, attaching it when
    // attachToRoot is true, and returns the binding found for the new root.
    return ViewDataBinding.<ActivityWealthScoreBinding>inflateInternal(inflater, R.layout.activity_wealth_score, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWealthScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityWealthScoreBinding>inflateInternal(inflater, R.layout.activity_wealth_score, null, false, component);
  }

  public static ActivityWealthScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWealthScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind works from a layout id and returns a ViewDataBinding, hence the cast. The
    // view must be the root of an inflated activity_wealth_score.
    return (ActivityWealthScoreBinding)bind(component, view, R.layout.activity_wealth_score);
  }
}
