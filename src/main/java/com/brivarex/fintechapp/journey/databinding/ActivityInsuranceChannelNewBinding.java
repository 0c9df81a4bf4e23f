/*
 * Holds typed references to the views and nested bindings of the activity_insurance_channel_new
 * layout, and offers static ways to obtain one, either by inflating that layout or by attaching to
 * a view already inflated from it. A concrete subclass resolves each view and hands it to the
 * protected constructor, which stores it in a final field set once. Every inflate overload ends in
 * the four-argument inflate, and every bind overload ends in the component-taking bind. When no
 * component is given, DataBindingUtil's default component is used.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.tools.IndicatorLongView;
import com.brivarex.fintechapp.journey.common.widget.SupportRecyclerView;
import com.brivarex.fintechapp.journey.insurance.view.InsuranceChannelChoise;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Callers get an instance through inflate or bind. The constructor is only reached from a subclass
 * that has already located every view.
 */
public abstract class ActivityInsuranceChannelNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerFrame;

  @NonNull
  public final InsuranceChannelChoise channelChoice;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ConstraintLayout insuranceInfoLayout;

  @NonNull
  public final LinearLayout featureForYouLayout;

  /**
   * Unlike the plain view fields, this field and illnessProtectionBinding, healthLifeBinding,
   * pwpBinding and layoutHeader hold bindings of included layouts rather than views. Their own
   * views are reached through them.
   */
  @NonNull
  public final LayoutHfBrandBinding hfBrandBinding;

  @NonNull
  public final LayoutInsuranceHealthLifeBinding healthLifeBinding;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ItemIllnessProtectionBinding illnessProtectionBinding;

  @NonNull
  public final FrameLayout imgFrame;

  @NonNull
  public final ItemInsuranceChannelPwpBinding pwpBinding;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout insuranceDynamicLayout;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final IndicatorLongView vpIndicator;

  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SupportRecyclerView serviceRecyclerView;

  @NonNull
  public final TextView allText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dynamicText;

  @NonNull
  public final TextView insuranceText;

  @NonNull
  public final TextView insuranceValueText;

  @NonNull
  public final TextView missingText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ViewPager bannerPager;

  @NonNull
  public final LayoutInsuranceChannelHeaderBinding layoutHeader;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass tracks; the
   * subclass passes 3, one per watched included binding. The remaining arguments are stored as
   * received. Which view lands in which field depends solely on the order the subclass supplies
   * them.
   */
  protected ActivityInsuranceChannelNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerFrame, InsuranceChannelChoise channelChoice, LinearLayout headerContainer,
      ConstraintLayout insuranceInfoLayout, LinearLayout featureForYouLayout,
      LayoutHfBrandBinding hfBrandBinding, LayoutInsuranceHealthLifeBinding healthLifeBinding,
      LinearLayout bottomLayout, ItemIllnessProtectionBinding illnessProtectionBinding,
      FrameLayout imgFrame, ItemInsuranceChannelPwpBinding pwpBinding, ImageView backImage,
      LinearLayout insuranceDynamicLayout, FrameLayout titleLayout, IndicatorLongView vpIndicator,
      ClassicsHeader classicsHeader, SmartRefreshLayout smartRefreshLayout,
      SupportRecyclerView serviceRecyclerView, TextView allText, TextView countText,
      TextView dynamicText, TextView insuranceText, TextView insuranceValueText,
      TextView missingText, TextView nameText, ViewPager bannerPager,
      LayoutInsuranceChannelHeaderBinding layoutHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    // layoutHeader is assigned first, unlike its place in the parameter list. The order has no
    // effect, because all final fields are set before the constructor returns.
    this.layoutHeader = layoutHeader;
    this.bannerFrame = bannerFrame;
    this.channelChoice = channelChoice;
    this.headerContainer = headerContainer;
    this.insuranceInfoLayout = insuranceInfoLayout;
    this.featureForYouLayout = featureForYouLayout;
    this.hfBrandBinding = hfBrandBinding;
    this.healthLifeBinding = healthLifeBinding;
    this.bottomLayout = bottomLayout;
    this.illnessProtectionBinding = illnessProtectionBinding;
    this.imgFrame = imgFrame;
    this.pwpBinding = pwpBinding;
    this.backImage = backImage;
    this.insuranceDynamicLayout = insuranceDynamicLayout;
    this.titleLayout = titleLayout;
    this.vpIndicator = vpIndicator;
    this.classicsHeader = classicsHeader;
    this.smartRefreshLayout = smartRefreshLayout;
    this.serviceRecyclerView = serviceRecyclerView;
    this.allText = allText;
    this.countText = countText;
    this.dynamicText = dynamicText;
    this.insuranceText = insuranceText;
    this.insuranceValueText = insuranceValueText;
    this.missingText = missingText;
    this.nameText = nameText;
    this.bannerPager = bannerPager;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityInsuranceChannelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInsuranceChannelNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths that take a root converge here. ViewDataBinding.inflateInternal inflates the
   * layout resource and returns the binding created for it, using component as the binding
   * component.
   */
  @Deprecated
  @NonNull
  public static ActivityInsuranceChannelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInsuranceChannelNewBinding>inflateInternal(inflater, R.layout.activity_insurance_channel_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInsuranceChannelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated views get no parent layout
    // parameters. The caller must add the root view to a container itself.
    return ViewDataBinding.<ActivityInsuranceChannelNewBinding>inflateInternal(inflater, R.layout.activity_insurance_channel_new, null, false, component);
  }

  /**
   * Used when the layout was inflated elsewhere, for example by setContentView. The default
   * component is supplied, as in the inflate overloads.
   */
  public static ActivityInsuranceChannelNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInsuranceChannelNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_insurance_channel_new. The
    // layout id is passed so the base class can create the binding for that layout.
    return (ActivityInsuranceChannelNewBinding)bind(component, view, R.layout.activity_insurance_channel_new);
  }
}
