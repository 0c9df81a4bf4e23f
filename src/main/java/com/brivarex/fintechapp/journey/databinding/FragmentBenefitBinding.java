/*
 * Declares the data-binding base for the benefit screen layout, holding sixteen public view
 * references such as the refresh layout, scroll view, VIP level, activity and integral sections,
 * skeleton placeholders and a floating view. The constructor only stores views handed in by a
 * subclass, so instances come from the static factories. The non-deprecated inflate and bind
 * overloads each supply DataBindingUtil.getDefaultComponent() and delegate to the component-taking
 * variants, which go through ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * layout id R.layout.fragment_benefit. The concrete subclass decides which view fills each field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.home.view.CommonRefreshHeader;
import com.brivarex.fintechapp.journey.vip.benefit.view.BenefitIntegralView;
import com.brivarex.fintechapp.journey.vip.benefit.view.BenefitVipActivityView;
import com.brivarex.fintechapp.journey.vip.benefit.view.BenefitVipFeatureServiceView;
import com.brivarex.fintechapp.journey.vip.benefit.view.BenefitVipFloatingView;
import com.brivarex.fintechapp.journey.vip.benefit.view.BenefitVipLevelView;
import com.brivarex.fintechapp.journey.vip.widget.BenefitHeaderView;
import com.brivarex.fintechapp.journey.vip.widget.ViewVipBenefitListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract so that a layout-specific subclass can supply the view lookup and the binding logic
 * while callers only see these typed fields.
 */
public abstract class FragmentBenefitBinding extends ViewDataBinding {
  @NonNull
  public final BenefitIntegralView benefitIntegral;

  @NonNull
  public final BenefitVipFeatureServiceView benefitVipFeatureService;

  @NonNull
  public final CommonRefreshHeader commonRefresh;

  @NonNull
  public final BenefitVipFloatingView floatingView;

  @NonNull
  public final BenefitHeaderView header;

  @NonNull
  public final TextView integralHeaderTitle;

  @NonNull
  public final TextView integralHeaderMore;

  @NonNull
  public final ImageView ivSkeletonDiagram;

  @NonNull
  public final LinearLayout llSkeleton;

  @NonNull
  public final ConstraintLayout mBenefitIntegral;

  @NonNull
  public final ViewVipBenefitListView mVipBenefit;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final BenefitVipActivityView vwVipActivity;

  @NonNull
  public final BenefitVipLevelView vwVipLevel;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding; the remaining arguments
   * are stored unchanged, so whatever view a subclass passes for a position is what the matching
   * field exposes.
   */
  protected FragmentBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BenefitIntegralView benefitIntegral, BenefitVipFeatureServiceView benefitVipFeatureService,
      CommonRefreshHeader commonRefresh, BenefitVipFloatingView floatingView,
      BenefitHeaderView header, TextView integralHeaderTitle, TextView integralHeaderMore,
      ImageView ivSkeletonDiagram, LinearLayout llSkeleton, ConstraintLayout mBenefitIntegral,
      ViewVipBenefitListView mVipBenefit, NestedScrollView nestedScrollView,
      SmartRefreshLayout smartRefresh, ImageView topBg, BenefitVipActivityView vwVipActivity,
      BenefitVipLevelView vwVipLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitIntegral = benefitIntegral;
    this.benefitVipFeatureService = benefitVipFeatureService;
    this.commonRefresh = commonRefresh;
    this.floatingView = floatingView;
    this.header = header;
    this.integralHeaderTitle = integralHeaderTitle;
    this.integralHeaderMore = integralHeaderMore;
    this.ivSkeletonDiagram = ivSkeletonDiagram;
    this.llSkeleton = llSkeleton;
    this.mBenefitIntegral = mBenefitIntegral;
    this.mVipBenefit = mVipBenefit;
    this.nestedScrollView = nestedScrollView;
    this.smartRefresh = smartRefresh;
    this.topBg = topBg;
    this.vwVipActivity = vwVipActivity;
    this.vwVipLevel = vwVipLevel;
  }

  @Deprecated
  @NonNull
  public static FragmentBenefitBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_benefit under root and returns the binding built
    // for that layout, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentBenefitBinding>inflateInternal(inflater, R.layout.fragment_benefit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBenefitBinding inflateWithComponentNoGroup(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as inflateWithComponent but with no parent, so layout parameters from a parent are not
    // applied and nothing is attached.
    return ViewDataBinding.<FragmentBenefitBinding>inflateInternal(inflater, R.layout.fragment_benefit, null, false, component);
  }

  @Deprecated
  public static FragmentBenefitBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is typed to the base binding class, so the result is cast down; it
    // expects a view that was inflated from R.layout.fragment_benefit.
    return (FragmentBenefitBinding)bind(component, view, R.layout.fragment_benefit);
  }

  @NonNull
  public static FragmentBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // Every non-deprecated entry point passes the default component, so callers never need to
    // supply one themselves.
    return inflateWithComponentNoGroup(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root as part of inflation.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBenefitBinding bind(@NonNull View view) {
    // Unlike the inflate overloads this carries no @NonNull annotation, so callers should not
    // assume a non-null result from the annotations alone.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
