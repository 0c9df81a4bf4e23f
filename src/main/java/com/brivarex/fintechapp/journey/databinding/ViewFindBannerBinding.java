/*
 * Holds references to the banner area of the view_find_banner layout: a ConstraintLayout
 * container, an IndicatorView, a RelativeLayout and a SlidingConflictViewPager, under a
 * LinearLayout root. The inflate overloads create the root and bind it at once. bind can also wrap
 * an existing view of the right shape. Each of the four IDs is required, and the first one missing
 * is reported by name.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.tools.IndicatorView;
import com.brivarex.fintechapp.journey.common.widget.SlidingConflictViewPager;

public final class ViewFindBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clVp;

  @NonNull
  public final IndicatorView llBannerIndicator;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final SlidingConflictViewPager vpBanner;

  private ViewFindBannerBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clVp,
      @NonNull IndicatorView llBannerIndicator, @NonNull RelativeLayout rlBanner,
      @NonNull SlidingConflictViewPager vpBanner) {
    this.rootView = rootView;
    this.clVp = clVp;
    this.llBannerIndicator = llBannerIndicator;
    this.rlBanner = rlBanner;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFindBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root with no parent, so it is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFindBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build layout params at this point; the view is added
    // to it below only when attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.view_find_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFindBannerBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the ID of the first view that could
    // not be found.
    int id;
    missingId: {
      id = R.id.cl_vp;
      ConstraintLayout clVp = ViewBindings.findChildViewById(rootView, id);
      if (clVp == null) {
        break missingId;
      }

      id = R.id.ll_banner_indicator;
      // The field name suggests a LinearLayout, but the lookup and the field are typed as
      // IndicatorView, and the view with this ID must be that class.
      IndicatorView llBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llBannerIndicator == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      SlidingConflictViewPager vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast requires the root to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new ViewFindBannerBinding((LinearLayout) rootView, clVp, llBannerIndicator, rlBanner,
          vpBanner);
    }
    // For example, a layout without vp_banner but with the first three views produces a message
    // ending in the resource name of R.id.vp_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
