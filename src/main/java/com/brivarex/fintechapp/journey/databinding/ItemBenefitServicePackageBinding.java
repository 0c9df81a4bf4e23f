/*
 * Binds the item_benefit_service_package layout, a ConstraintLayout root, to two RoundImageViews
 * and four text views. The root is also exposed as contentLayout. inflate creates the tree and
 * hands the root to bind. bind casts the root first, then finds six children by id, and throws
 * naming the first that is absent. The instance holds only these final references.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundImageView;

public final class ItemBenefitServicePackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root rather than finding a child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RoundImageView packageBlur;

  @NonNull
  public final TextView packageDetail;

  @NonNull
  public final RoundImageView packageImg;

  @NonNull
  public final TextView packageStatus;

  @NonNull
  public final TextView packageTips;

  @NonNull
  public final TextView packageTitle;

  /**
   * Private; bind is the only caller, so all fields are non-null in any instance.
   */
  private ItemBenefitServicePackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RoundImageView packageBlur,
      @NonNull TextView packageDetail, @NonNull RoundImageView packageImg,
      @NonNull TextView packageStatus, @NonNull TextView packageTips,
      @NonNull TextView packageTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.packageBlur = packageBlur;
    this.packageDetail = packageDetail;
    this.packageImg = packageImg;
    this.packageStatus = packageStatus;
    this.packageTips = packageTips;
    this.packageTitle = packageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitServicePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBenefitServicePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params. attachToParent
    // then adds the root manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_benefit_service_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenefitServicePackageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // This cast runs before id has any value. That compiles only because no break comes before
      // the first assignment below, and adding one above it would fail Java's definite-assignment
      // check. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // From here each id is set before its lookup, so a break reports the first missing view.
      // With packageDetail and packageTips both absent, the message names packageDetail.
      id = R.id.packageBlur;
      // Both image fields use RoundImageView. The declared type is the cast target of the generic
      // lookup, so another view class under these ids throws ClassCastException.
      RoundImageView packageBlur = ViewBindings.findChildViewById(rootView, id);
      if (packageBlur == null) {
        break missingId;
      }

      id = R.id.packageDetail;
      TextView packageDetail = ViewBindings.findChildViewById(rootView, id);
      if (packageDetail == null) {
        break missingId;
      }

      id = R.id.packageImg;
      RoundImageView packageImg = ViewBindings.findChildViewById(rootView, id);
      if (packageImg == null) {
        break missingId;
      }

      id = R.id.packageStatus;
      TextView packageStatus = ViewBindings.findChildViewById(rootView, id);
      if (packageStatus == null) {
        break missingId;
      }

      id = R.id.packageTips;
      TextView packageTips = ViewBindings.findChildViewById(rootView, id);
      if (packageTips == null) {
        break missingId;
      }

      id = R.id.packageTitle;
      TextView packageTitle = ViewBindings.findChildViewById(rootView, id);
      if (packageTitle == null) {
        break missingId;
      }

      // rootView appears twice in the call, as the root and as contentLayout.
      return new ItemBenefitServicePackageBinding((ConstraintLayout) rootView, contentLayout,
          packageBlur, packageDetail, packageImg, packageStatus, packageTips, packageTitle);
    }
    // Only a break reaches this. getResourceName converts the int id to package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
