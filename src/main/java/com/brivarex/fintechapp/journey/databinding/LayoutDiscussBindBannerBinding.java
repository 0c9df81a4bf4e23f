/*
 * Binds the banner part of a discussion view: an indicator, a ViewPager2 and the
 * NestedRecyclerviewHost that hosts it. Unlike an overload with an attach flag, inflate here
 * requires a parent, inflates the layout's children into it and binds that parent. As a result,
 * the binding's root is the caller's container rather than a view the inflater created. bind can
 * also be called on any view that already holds these three children.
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
import com.brivarex.fintechapp.journey.sns.module.widget.NestedRecyclerviewHost;
import com.brivarex.fintechapp.journey.sns.module.widget.SNSIndicatorView;

public final class LayoutDiscussBindBannerBinding implements ViewBinding {
  /**
   * For a binding made by inflate, this is the parent passed in, so getRoot hands back the
   * caller's own container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SNSIndicatorView indicatorView;

  @NonNull
  public final ViewPager2 viewPagerBanner;

  @NonNull
  public final NestedRecyclerviewHost viewPagerContainer;

  private LayoutDiscussBindBannerBinding(@NonNull View rootView,
      @NonNull SNSIndicatorView indicatorView, @NonNull ViewPager2 viewPagerBanner,
      @NonNull NestedRecyclerviewHost viewPagerContainer) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.viewPagerBanner = viewPagerBanner;
    this.viewPagerContainer = viewPagerContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscussBindBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, with message parent, before any inflation, because the children
    // need a container to be added to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's children are inflated straight into the parent, which becomes the root.
    inflater.inflate(R.layout.layout_discuss_bind_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutDiscussBindBannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.indicator;
      SNSIndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.viewpager_banner;
      ViewPager2 viewPagerBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBanner == null) {
        break missingId;
      }

      id = R.id.viewpager_container;
      // Bound from viewpager_container as its own field; it is looked up independently of
      // viewPagerBanner, not derived from it.
      NestedRecyclerviewHost viewPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContainer == null) {
        break missingId;
      }

      // rootView is stored with no cast, so the parent's concrete type does not matter.
      return new LayoutDiscussBindBannerBinding(rootView, indicatorView, viewPagerBanner,
          viewPagerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
