/*
 * Wraps a layout holding a single Banner widget from the com.youth.banner library, exposed as a
 * field. inflate adds the layout's views into the caller's parent and binds that parent as the
 * root. bind returns a binding only when the banner is found under the root and throws with its
 * resource name otherwise.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.youth.banner.Banner;

public final class ViewWealthBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Banner assetBanner;

  private ViewWealthBannerBinding(@NonNull View rootView, @NonNull Banner assetBanner) {
    this.rootView = rootView;
    this.assetBanner = assetBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWealthBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are added to parent, and the inflater's return value is not used; bind receives
    // parent because it now holds the banner.
    inflater.inflate(R.layout.view_wealth_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewWealthBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.asset_banner;
      Banner assetBanner = ViewBindings.findChildViewById(rootView, id);
      if (assetBanner == null) {
        break missingId;
      }

      return new ViewWealthBannerBinding(rootView, assetBanner);
    }
    // The only possible failure is the asset_banner lookup, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
