/*
 * Binds the view_fund_small_target layout: a FundIndicatorView, the ivHot image, the tvMust text,
 * a ViewPager2 and a ViewPager2Container. inflate adds the layout's contents into the given parent
 * and binds against it, so that parent becomes the binding's root. bind resolves each child by id
 * in turn and throws an exception naming the first one it cannot find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.ViewPager2Container;
import com.brivarex.fintechapp.journey.fund.view.FundIndicatorView;

public final class ViewFundSmallTargetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FundIndicatorView indicator;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final TextView tvMust;

  /**
   * This field is filled from the view whose id is vp2, so searching the layout for the field's
   * name will not find it.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPager2Container vpContainer;

  private ViewFundSmallTargetBinding(@NonNull View rootView,
      @NonNull FundIndicatorView indicator, @NonNull ImageView ivHot, @NonNull TextView tvMust,
      @NonNull ViewPager2 viewPager, @NonNull ViewPager2Container vpContainer) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivHot = ivHot;
    this.tvMust = tvMust;
    this.viewPager = viewPager;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFundSmallTargetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_fund_small_target, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFundSmallTargetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator;
      // findChildViewById is generic, so a view with this id but of another class fails with
      // ClassCastException at this assignment; the method does not return null in that case.
      FundIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.tv_must;
      TextView tvMust = ViewBindings.findChildViewById(rootView, id);
      if (tvMust == null) {
        break missingId;
      }

      // The id here is vp2 and not one derived from the field name. Renaming the id in the layout
      // means changing this line, while the field keeps its own name.
      id = R.id.vp2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager2Container vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      return new ViewFundSmallTargetBinding(rootView, indicator, ivHot, tvMust, viewPager,
          vpContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
