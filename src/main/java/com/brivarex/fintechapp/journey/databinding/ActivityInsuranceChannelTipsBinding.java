/*
 * Holds typed references to the thirteen views of the activity_insurance_channel_tips layout that
 * a subclass resolves, and offers static ways to obtain the binding. The protected constructor
 * stores each view in a final field in the order it is given. The inflate and bind overloads
 * follow the same pattern as other layout bindings. Overloads without a component use
 * DataBindingUtil's default component, and every path ends in inflateInternal or the base bind
 * with R.layout.activity_insurance_channel_tips.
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

import com.google.android.material.tabs.TabLayout;
import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.HeaderBar;
import com.brivarex.fintechapp.journey.insurance.view.InsuranceChannelMemberView;
import com.brivarex.fintechapp.journey.insurance.view.InsurancePwpView;

/**
 * Has no variables or included layouts of its own. It only exposes views, so all content is set on
 * the fields directly by calling code.
 */
public abstract class ActivityInsuranceChannelTipsBinding extends ViewDataBinding {
  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final ImageView topArrowImage;

  @NonNull
  public final ImageView midImage;

  @NonNull
  public final LinearLayout riskLayout;

  @NonNull
  public final LinearLayout tipsContainer;

  @NonNull
  public final InsuranceChannelMemberView memberView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final InsurancePwpView pwpView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RecyclerView familyRecyclerView;

  @NonNull
  public final RecyclerView riskRecyclerView;

  @NonNull
  public final TextView riskTitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Each argument is stored exactly as received. Which view a field holds is decided by the
   * subclass's argument order, not by the field's name. _localFieldCount is 0 here because nothing
   * is observed.
   */
  protected ActivityInsuranceChannelTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderBar headerBar, ImageView topArrowImage, ImageView midImage,
      LinearLayout riskLayout, LinearLayout tipsContainer, InsuranceChannelMemberView memberView,
      NestedScrollView nestedScrollView, InsurancePwpView pwpView, TabLayout tabLayout,
      RecyclerView familyRecyclerView, RecyclerView riskRecyclerView, TextView riskTitleText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBar = headerBar;
    this.topArrowImage = topArrowImage;
    this.midImage = midImage;
    this.riskLayout = riskLayout;
    this.tipsContainer = tipsContainer;
    this.memberView = memberView;
    this.nestedScrollView = nestedScrollView;
    this.pwpView = pwpView;
    this.tabLayout = tabLayout;
    this.familyRecyclerView = familyRecyclerView;
    this.riskRecyclerView = riskRecyclerView;
    this.riskTitleText = riskTitleText;
    this.titleText = titleText;
  }

  /**
   * attachToRoot true adds the inflated tree to root. With false, root only supplies layout
   * parameters for the top view.
   */
  @NonNull
  public static ActivityInsuranceChannelTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInsuranceChannelTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path with a root ends here. inflateInternal inflates the tips layout and returns
   * its binding built with component.
   */
  @Deprecated
  @NonNull
  public static ActivityInsuranceChannelTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInsuranceChannelTipsBinding>inflateInternal(inflater, R.layout.activity_insurance_channel_tips, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view to a container.
   */
  @Deprecated
  @NonNull
  public static ActivityInsuranceChannelTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInsuranceChannelTipsBinding>inflateInternal(inflater, R.layout.activity_insurance_channel_tips, null, false, component);
  }

  /**
   * For a view already inflated from the tips layout, such as an activity's content view. The
   * default component is used.
   */
  public static ActivityInsuranceChannelTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInsuranceChannelTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_insurance_channel_tips. Passing the layout id
    // lets the base class pick the matching binding.
    return (ActivityInsuranceChannelTipsBinding)bind(component, view, R.layout.activity_insurance_channel_tips);
  }
}
