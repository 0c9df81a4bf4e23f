/*
 * Binds the views of view_money_banner: a FundIndicatorView, a ViewPager2, and the RecyclerView
 * the pager holds as its first child. indicatorView and indicator are both filled from
 * R.id.indicator, and viewPager comes from R.id.vp2. If any step yields null, bind throws a
 * NullPointerException naming the last id it set.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.fund.view.FundIndicatorView;

public final class ViewMoneyBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FundIndicatorView indicatorView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final FundIndicatorView indicator;

  /**
   * Not found by id but taken from the ViewPager2's first child, so it depends on the views the
   * pager itself holds.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView vp2;

  private ViewMoneyBannerBinding(@NonNull View rootView,
      @NonNull FundIndicatorView indicatorView, @NonNull ViewPager2 viewPager,
      @NonNull FundIndicatorView indicator,
      @NonNull androidx.recyclerview.widget.RecyclerView vp2) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.viewPager = viewPager;
    this.indicator = indicator;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoneyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_money_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMoneyBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator;
      FundIndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Same id as the first lookup, so this searches for the same view again.
      id = R.id.indicator;
      FundIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // id is set to R.id.vp2 only so the error message has a name if the child read below is
      // null.
      id = R.id.vp2;
      // getChildAt(0) returns null when the pager has no children, which leads to the error path;
      // a first child of any other class fails the cast instead.
      androidx.recyclerview.widget.RecyclerView vp2 =
          (androidx.recyclerview.widget.RecyclerView) viewPager.getChildAt(0);
      if (vp2 == null) {
        break missingId;
      }

      return new ViewMoneyBannerBinding(rootView, indicatorView, viewPager, indicator, vp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
