/*
 * Binds the include_cms_banner layout, whose root is a ConstraintLayout, to eleven typed child
 * views, including a ViewPager, an IndicatorView and several title and more views. inflate creates
 * the layout and passes the root to bind. bind finds each view by ID in a fixed order, stops at
 * the first one absent and throws naming it, or else hands them all to the private constructor.
 * Two fields take names unlike their IDs, so any edit to the layout must be matched in bind's
 * lookups.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.tools.IndicatorView;

public final class IncludeCmsBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.imageView4, not an ID named after the field.
   */
  @NonNull
  public final ImageView bannerImage;

  /**
   * Found under R.id.ll_vp_cms_indicator. Because it is declared as IndicatorView, the view at
   * that ID must be of that type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final IndicatorView vpCmsIndicator;

  @NonNull
  public final LinearLayout lvMoreCms;

  @NonNull
  public final RelativeLayout rlVpCms;

  @NonNull
  public final TextView tvIntelligenceStationsTitle;

  @NonNull
  public final TextView tvMoreCms;

  /**
   * Must be a ViewPager under R.id.vp_cms, for the same typed-lookup reason.
   */
  @NonNull
  public final ViewPager vpCms;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, which passes every view only after confirming it was found.
   */
  private IncludeCmsBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerImage, @NonNull IndicatorView vpCmsIndicator,
      @NonNull LinearLayout lvMoreCms, @NonNull RelativeLayout rlVpCms,
      @NonNull TextView tvIntelligenceStationsTitle, @NonNull TextView tvMoreCms,
      @NonNull ViewPager vpCms,
      @NonNull RelativeLayout bannerLayout,
      @NonNull LinearLayout llMore,
      @NonNull TextView titleView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.vpCmsIndicator = vpCmsIndicator;
    this.lvMoreCms = lvMoreCms;
    this.rlVpCms = rlVpCms;
    this.tvIntelligenceStationsTitle = tvIntelligenceStationsTitle;
    this.tvMoreCms = tvMoreCms;
    this.vpCms = vpCms;
    this.bannerLayout = bannerLayout;
    this.llMore = llMore;
    this.titleView = titleView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCmsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and its root layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCmsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives correct layout parameters while still
    // returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.include_cms_banner, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCmsBannerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // id always holds the ID tried last, so on a break the message names that view.
    missingId: {
      // The lookup order decides which ID is reported when several are missing: imageView4 is
      // checked first and tv_title last.
      id = R.id.imageView4;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.ll_vp_cms_indicator;
      IndicatorView vpCmsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vpCmsIndicator == null) {
        break missingId;
      }

      id = R.id.lv_more_cms;
      LinearLayout lvMoreCms = ViewBindings.findChildViewById(rootView, id);
      if (lvMoreCms == null) {
        break missingId;
      }

      id = R.id.rl_vp_cms;
      RelativeLayout rlVpCms = ViewBindings.findChildViewById(rootView, id);
      if (rlVpCms == null) {
        break missingId;
      }

      id = R.id.tv_intelligence_stations_title;
      TextView tvIntelligenceStationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntelligenceStationsTitle == null) {
        break missingId;
      }

      id = R.id.tv_more_cms;
      TextView tvMoreCms = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreCms == null) {
        break missingId;
      }

      id = R.id.vp_cms;
      ViewPager vpCms = ViewBindings.findChildViewById(rootView, id);
      if (vpCms == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new IncludeCmsBannerBinding((ConstraintLayout) rootView, bannerImage, vpCmsIndicator,
          lvMoreCms, rlVpCms, tvIntelligenceStationsTitle, tvMoreCms, vpCms, bannerLayout, llMore, titleView, tvTitle);
    }
    // getResourceName renders the failing ID readably for the message, or throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
