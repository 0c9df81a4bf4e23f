/*
 * Binds the RelativeLayout root of a banner block made of a ViewPager, an IndicatorView and a
 * RelativeLayout around the banner. bind resolves ll_vp_required_indicator and vp_required_banner
 * with findViewById, then resolves rl_vp_required_banner and vp_required_banner with
 * ViewBindings.findChildViewById. bannerPager and vpRequiredBanner therefore come from the same
 * id, and container is the root itself.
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

public final class IncludeAccountBookRequiredBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as the root, cast to RelativeLayout in bind without any lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ViewPager bannerPager;

  @NonNull
  public final IndicatorView llVpRequiredIndicator;

  @NonNull
  public final RelativeLayout rlVpRequiredBanner;

  @NonNull
  public final ViewPager vpRequiredBanner;

  /**
   * The two ViewPager parameters are interchangeable by type, so their order here must match the
   * call in bind.
   */
  private IncludeAccountBookRequiredBinding(@NonNull RelativeLayout rootView,
      @NonNull IndicatorView llVpRequiredIndicator, @NonNull RelativeLayout container,
      @NonNull ViewPager bannerPager,
      @NonNull RelativeLayout rlVpRequiredBanner,
      @NonNull ViewPager vpRequiredBanner) {
    this.rlVpRequiredBanner = rlVpRequiredBanner;
    this.vpRequiredBanner = vpRequiredBanner;
    this.rootView = rootView;
    this.container = container;
    this.bannerPager = bannerPager;
    this.llVpRequiredIndicator = llVpRequiredIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAccountBookRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAccountBookRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent contributes only layout params. The following addView
    // attaches the view and needs parent to be non-null.
    View root = inflater.inflate(R.layout.include_account_book_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAccountBookRequiredBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_vp_required_indicator;
      IndicatorView llVpRequiredIndicator = rootView.findViewById(id);
      if (llVpRequiredIndicator == null) {
        break missingId;
      }

      // This cast never breaks out to the error path, but it throws ClassCastException for a root
      // that is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      // Checked after the llVpRequiredIndicator, so a missing llVpRequiredIndicator is reported first.
      id = R.id.vp_required_banner;
      ViewPager bannerPager = rootView.findViewById(id);
      if (bannerPager == null) {
        break missingId;
      }

      // rl_vp_required_banner is searched only beneath the root's children, so a root that carries
      // that id would not match.
      id = R.id.rl_vp_required_banner;
      RelativeLayout rlVpRequiredBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlVpRequiredBanner == null) {
        break missingId;
      }

      id = R.id.vp_required_banner;
      ViewPager vpRequiredBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpRequiredBanner == null) {
        break missingId;
      }

      return new IncludeAccountBookRequiredBinding((RelativeLayout) rootView, llVpRequiredIndicator, container,
          bannerPager, rlVpRequiredBanner, vpRequiredBanner);
    }
    // For example, a missing rl_vp_required_banner leaves id at R.id.rl_vp_required_banner, and
    // the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
