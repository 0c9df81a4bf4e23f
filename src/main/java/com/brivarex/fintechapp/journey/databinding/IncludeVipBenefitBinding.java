/*
 * Binds the include_vip_benefit layout to typed references to its ConstraintLayout root, an icon
 * ImageView, a RecyclerView and a TextView. Both inflate methods end in bind. bind checks each
 * child by id, in a fixed order, and calls the private constructor only when all are present. If
 * one is absent it throws a NullPointerException naming the first missing id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class IncludeVipBenefitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView. bind takes it from the root by cast, not by id.
   */
  @NonNull
  public final ConstraintLayout benefitLayout;

  @NonNull
  public final RecyclerView benefitRecycler;

  @NonNull
  public final TextView benefitText;

  @NonNull
  public final ImageView integralIcon;

  /**
   * Parameters run rootView, integralIcon, benefitLayout, benefitRecycler, benefitText, which
   * differs from the field order. The call in bind follows the parameter order, so changing one
   * means changing the other.
   */
  private IncludeVipBenefitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView integralIcon, @NonNull ConstraintLayout benefitLayout,
      @NonNull RecyclerView benefitRecycler, @NonNull TextView benefitText) {
    this.rootView = rootView;
    this.benefitLayout = benefitLayout;
    this.benefitRecycler = benefitRecycler;
    this.benefitText = benefitText;
    this.integralIcon = integralIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVipBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVipBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root itself. The parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.include_vip_benefit, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVipBenefitBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // integralIcon is checked before anything else. A layout missing both the icon and the list
      // reports integralIcon.
      id = R.id.integralIcon;
      ImageView integralIcon = ViewBindings.findChildViewById(rootView, id);
      if (integralIcon == null) {
        break missingId;
      }

      // Missing identifier for isRoot="true" with name "benefitLayout"
      ConstraintLayout benefitLayout = (ConstraintLayout) rootView;

      // Field names do not follow these ids. benefitRecycler comes from vip_limit_benefit_rv and
      // benefitText from vip_limit_benefit_tv, so renaming an id in the layout changes these
      // lines, not the fields.
      id = R.id.vip_limit_benefit_rv;
      RecyclerView benefitRecycler = ViewBindings.findChildViewById(rootView, id);
      if (benefitRecycler == null) {
        break missingId;
      }

      id = R.id.vip_limit_benefit_tv;
      TextView benefitText = ViewBindings.findChildViewById(rootView, id);
      if (benefitText == null) {
        break missingId;
      }

      return new IncludeVipBenefitBinding((ConstraintLayout) rootView, integralIcon, benefitLayout,
          benefitRecycler, benefitText);
    }
    // id holds whichever lookup failed last, and its resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
