/*
 * Binds the include_vip_banner layout to typed references to its ConstraintLayout root, a
 * ViewPager and an IndicatorSquashView. Both inflate methods end in bind. bind takes the root by
 * cast, looks up the two children by id, and builds the object only when both are found. Otherwise
 * it throws, naming the first id it could not find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.tools.IndicatorSquashView;

public final class IncludeVipBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView. bind assigns both from the root view, so the two are
   * interchangeable.
   */
  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final ViewPager bannerVp;

  @NonNull
  public final IndicatorSquashView vpIndicator;

  private IncludeVipBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bannerLayout, @NonNull ViewPager bannerVp,
      @NonNull IndicatorSquashView vpIndicator) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.bannerVp = bannerVp;
    this.vpIndicator = vpIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVipBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVipBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root that bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.include_vip_banner, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVipBannerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The root is cast rather than looked up, so bannerLayout can never be reported missing. Only
    // banner_vp and vp_indicator can end the block early, and they are checked in that order.
    missingId: {
      // Missing identifier for isRoot="true" with name "bannerLayout"
      ConstraintLayout bannerLayout = (ConstraintLayout) rootView;

      id = R.id.banner_vp;
      ViewPager bannerVp = ViewBindings.findChildViewById(rootView, id);
      if (bannerVp == null) {
        break missingId;
      }

      id = R.id.vp_indicator;
      IndicatorSquashView vpIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vpIndicator == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast and the earlier one throw
      // ClassCastException.
      return new IncludeVipBannerBinding((ConstraintLayout) rootView, bannerLayout, bannerVp,
          vpIndicator);
    }
    // Reached only after a break. id still holds the failed lookup, which becomes the name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
