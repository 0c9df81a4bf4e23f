/*
 * Binds the item_vip_benefit_list layout, a ConstraintLayout root holding two TextViews, a plain
 * ImageView and a Material ShapeableImageView. The inflate overloads create the layout and pass it
 * to bind. bind finds each child by ID in declaration order and constructs the binding only when
 * none is missing. The first absent child is reported by resource name in a NullPointerException,
 * so all four public fields are non-null in any binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivarex.fintechapp.journey.R;

public final class ItemVipBenefitListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView benefitContent;

  @NonNull
  public final ImageView benefitIcon;

  @NonNull
  public final ShapeableImageView benefitImg;

  @NonNull
  public final TextView benefitTitle;

  private ItemVipBenefitListBinding(@NonNull ConstraintLayout root,
      @NonNull TextView benefitContent, @NonNull ImageView benefitIcon,
      @NonNull ShapeableImageView benefitImg, @NonNull TextView benefitTitle) {
    this.root = root;
    this.benefitContent = benefitContent;
    this.benefitIcon = benefitIcon;
    this.benefitImg = benefitImg;
    this.benefitTitle = benefitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVipBenefitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBenefitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; attaching is controlled by
    // the flag below.
    View root = inflater.inflate(R.layout.item_vip_benefit_list, parent, false);
    // A true flag needs a non-null parent; otherwise addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBenefitListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves that ID for the error
    // message. For example, a layout lacking benefitIcon stops after benefitContent and reports
    // benefitIcon.
    missingId: {
      id = R.id.benefitContent;
      TextView benefitContent = ViewBindings.findChildViewById(rootView, id);
      if (benefitContent == null) {
        break missingId;
      }

      id = R.id.benefitIcon;
      ImageView benefitIcon = ViewBindings.findChildViewById(rootView, id);
      if (benefitIcon == null) {
        break missingId;
      }

      id = R.id.benefitImg;
      // The generic lookup result is assigned as a ShapeableImageView, so a view with this ID of
      // another type throws ClassCastException here.
      ShapeableImageView benefitImg = ViewBindings.findChildViewById(rootView, id);
      if (benefitImg == null) {
        break missingId;
      }

      id = R.id.benefitTitle;
      TextView benefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (benefitTitle == null) {
        break missingId;
      }

      // The root cast runs only once all four children are found.
      return new ItemVipBenefitListBinding((ConstraintLayout) rootView, benefitContent, benefitIcon,
          benefitImg, benefitTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
