/*
 * Binds two TextViews and a ViewPager2 from the benefit service layout. inflate attaches the
 * layout to the caller's parent and binds that parent as root; bind finds benefitOther,
 * benefitSlider and insuranceGet in that order and throws with the first missing one's resource
 * name.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brivarex.fintechapp.journey.R;

public final class ViewBenefitServiceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView benefitOther;

  /**
   * The binding only stores the ViewPager2 reference; its adapter and pages are set by callers.
   */
  @NonNull
  public final ViewPager2 benefitSlider;

  @NonNull
  public final TextView insuranceGet;

  private ViewBenefitServiceBinding(@NonNull View rootView, @NonNull TextView benefitOther,
      @NonNull ViewPager2 benefitSlider, @NonNull TextView insuranceGet) {
    this.rootView = rootView;
    this.benefitOther = benefitOther;
    this.benefitSlider = benefitSlider;
    this.insuranceGet = insuranceGet;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBenefitServiceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent doubles as the root handed to bind, so a null one is rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent the layout's views are attached to it, so bind searches parent.
    inflater.inflate(R.layout.view_benefit_service, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBenefitServiceBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.benefitOther;
      TextView benefitOther = ViewBindings.findChildViewById(rootView, id);
      if (benefitOther == null) {
        break missingId;
      }

      // A view of another class under benefitSlider throws ClassCastException here rather than the
      // missing-view error.
      id = R.id.benefitSlider;
      ViewPager2 benefitSlider = ViewBindings.findChildViewById(rootView, id);
      if (benefitSlider == null) {
        break missingId;
      }

      id = R.id.insuranceGet;
      TextView insuranceGet = ViewBindings.findChildViewById(rootView, id);
      if (insuranceGet == null) {
        break missingId;
      }

      return new ViewBenefitServiceBinding((View) rootView, benefitOther, benefitSlider,
          insuranceGet);
    }
    // Example: if only insuranceGet is absent, the first two lookups pass, id stays
    // R.id.insuranceGet and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
