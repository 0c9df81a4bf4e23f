/*
 * Data-binding holder for activity_wealth_insurance exposing thirteen views fixed at construction,
 * among them a SmartRefreshLayout, a MoneyTextView, a ToggleImage and a ViewPager2. Each public
 * factory reads DataBindingUtil's default component and passes it to a component-taking variant.
 * That variant asks ViewDataBinding to inflate or bind the layout and casts the result to this
 * type. The view lookup itself is done in the Impl subclass.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;
import com.brivarex.fintechapp.journey.common.widget.ToggleImage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityWealthInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnNewHand;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNewHand;

  @NonNull
  public final ImageView ivRecord;

  /**
   * Although its name starts with iv, this is a TextView, so only TextView methods apply to it.
   */
  @NonNull
  public final TextView ivUmbrella;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final ToggleImage toggleEye;

  @NonNull
  public final TextView tvInsurance;

  @NonNull
  public final MoneyTextView tvInsuranceValue;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final ImageView view1;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * The parameters follow the alphabetical order of the field names. The subclass's casts from its
   * binding slots must follow the same order, since several adjacent parameters share a type and a
   * swap would still compile.
   */
  protected ActivityWealthInsuranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnNewHand, ImageView ivBack, ImageView ivNewHand,
      ImageView ivRecord, TextView ivUmbrella, RelativeLayout llTitle, SmartRefreshLayout smart,
      ToggleImage toggleEye, TextView tvInsurance, MoneyTextView tvInsuranceValue, TextView tvUse,
      ImageView view1, ViewPager2 vp2) {
    // _localFieldCount is passed to ViewDataBinding, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNewHand = btnNewHand;
    this.ivBack = ivBack;
    this.ivNewHand = ivNewHand;
    this.ivRecord = ivRecord;
    this.ivUmbrella = ivUmbrella;
    this.llTitle = llTitle;
    this.smart = smart;
    this.toggleEye = toggleEye;
    this.tvInsurance = tvInsurance;
    this.tvInsuranceValue = tvInsuranceValue;
    this.tvUse = tvUse;
    this.view1 = view1;
    this.vp2 = vp2;
  }

  @Deprecated
  public static ActivityWealthInsuranceBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds a tree that is already inflated from activity_wealth_insurance; the cast relies on the
    // view coming from that layout.
    return (ActivityWealthInsuranceBinding)bind(component, view, R.layout.activity_wealth_insurance);
  }

  @Deprecated
  @NonNull
  public static ActivityWealthInsuranceBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules, so root must be non-null when
    // attachToRoot is true.
    return (ActivityWealthInsuranceBinding)inflateInternal(inflater, R.layout.activity_wealth_insurance, root, attachToRoot, component);
  }

  public static ActivityWealthInsuranceBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWealthInsuranceBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the tree comes back detached for the caller to place.
    return (ActivityWealthInsuranceBinding)inflateInternal(inflater, R.layout.activity_wealth_insurance, null, false, component);
  }

  @NonNull
  public static ActivityWealthInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component variant, but uses DataBindingUtil's default component.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWealthInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // The simplest entry point: default component, no parent, not attached.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
