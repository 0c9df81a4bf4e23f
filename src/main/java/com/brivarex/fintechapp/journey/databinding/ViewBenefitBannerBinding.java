/*
 * Binds the single Banner found under asset_banner in the benefit banner layout. inflate attaches
 * the layout's views to the caller's parent and binds that parent, so getRoot returns the caller's
 * container rather than a view created here.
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

public final class ViewBenefitBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Banner assetBanner;

  private ViewBenefitBannerBinding(@NonNull View rootView, @NonNull Banner assetBanner) {
    this.rootView = rootView;
    this.assetBanner = assetBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBenefitBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is both the attach target and the root handed to bind, so a null one is rejected
    // before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_benefit_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBenefitBannerBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.asset_banner;
      // If asset_banner is absent, id keeps that value and the exception below names it; a view of
      // another class there throws ClassCastException instead.
      Banner assetBanner = ViewBindings.findChildViewById(rootView, id);
      if (assetBanner == null) {
        break missingId;
      }

      return new ViewBenefitBannerBinding((View) rootView, assetBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
