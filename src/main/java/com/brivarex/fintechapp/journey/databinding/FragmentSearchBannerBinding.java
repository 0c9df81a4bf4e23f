/*
 * Wraps fragment_search_banner, whose RelativeLayout root holds a banner ViewPager with an
 * IndicatorView, a content LinearLayout, an AccountBookHeaderView, a more icon and two TextViews.
 * inflate builds the tree and hands its root to bind, which looks up the ids in order. It stops at
 * the first missing one with a NullPointerException naming it, or otherwise passes all the views
 * to the private constructor. rlBanner is not a separate child: bind fills it from the root
 * itself, so it and getRoot() return the same object.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.tools.IndicatorView;

public final class FragmentSearchBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager ivBanner;

  @NonNull
  public final IndicatorView ivBannerIndicator;

  /**
   * Same instance as rootView, so changes made through either reference affect the one root
   * layout.
   */
  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final com.brivarex.fintechapp.journey.wealth.money.book.AccountBookHeaderView headerView;

  @NonNull
  public final android.widget.ImageView moreIcon;

  @NonNull
  public final android.widget.TextView tvMore;

  @NonNull
  public final android.widget.TextView tvTitle;

  private FragmentSearchBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager ivBanner, @NonNull IndicatorView ivBannerIndicator,
      @NonNull RelativeLayout rlBanner,
      @NonNull android.widget.LinearLayout contentLayout,
      @NonNull com.brivarex.fintechapp.journey.wealth.money.book.AccountBookHeaderView headerView,
      @NonNull android.widget.ImageView moreIcon,
      @NonNull android.widget.TextView tvMore,
      @NonNull android.widget.TextView tvTitle) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.ivBannerIndicator = ivBannerIndicator;
    this.rlBanner = rlBanner;
    this.contentLayout = contentLayout;
    this.headerView = headerView;
    this.moreIcon = moreIcon;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attaching is done explicitly below, so the
    // returned root is the same either way.
    View root = inflater.inflate(R.layout.fragment_search_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBannerBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so on break it identifies the missing view.
    missingId: {
      id = R.id.iv_banner;
      ViewPager ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_banner_indicator;
      IndicatorView ivBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerIndicator == null) {
        break missingId;
      }

      // There is no id lookup here; the root itself is cast. If the root is not a RelativeLayout
      // this throws ClassCastException before content_layout is searched, and the id variable is
      // left untouched.
      RelativeLayout rlBanner = (RelativeLayout) rootView;

      id = R.id.content_layout;
      android.widget.LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.header_view;
      com.brivarex.fintechapp.journey.wealth.money.book.AccountBookHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.more_icon;
      android.widget.ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.tv_more;
      android.widget.TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentSearchBannerBinding((RelativeLayout) rootView, ivBanner, ivBannerIndicator,
          rlBanner, contentLayout, headerView, moreIcon, tvMore, tvTitle);
    }
    // Reached through break, with id set to the missing view. If header_view is absent, for
    // example, the three lookups after it are never attempted and the message names header_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
