/*
 * Binds the item_benefit_integral_multiple_list layout, a LinearLayout root, to two parallel
 * groups of views numbered 1 and 2. Each group has an image, a ConstraintLayout container and
 * detail, integral and title text views. The root is also exposed as mSmallLl. inflate creates the
 * tree and delegates to bind, which finds all ten children by id in order or throws naming the
 * first that is absent. Callers fill each group through the public fields. The binding itself
 * keeps no further state.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivarex.fintechapp.journey.R;

public final class ItemBenefitIntegralMultipleListBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, unlike most item bindings in this package, so getRoot returns
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView mImgSmall1;

  @NonNull
  public final ShapeableImageView mImgSmall2;

  @NonNull
  public final ConstraintLayout mSmallCons1;

  @NonNull
  public final ConstraintLayout mSmallCons2;

  @NonNull
  public final TextView mSmallDetail1;

  @NonNull
  public final TextView mSmallDetail2;

  @NonNull
  public final TextView mSmallIntegral1;

  @NonNull
  public final TextView mSmallIntegral2;

  /**
   * Same object as rootView, assigned from it in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout mSmallLl;

  @NonNull
  public final TextView mSmallTitle1;

  @NonNull
  public final TextView mSmallTitle2;

  /**
   * Private; only bind constructs it, after all ten lookups succeed.
   */
  private ItemBenefitIntegralMultipleListBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView mImgSmall1, @NonNull ShapeableImageView mImgSmall2,
      @NonNull ConstraintLayout mSmallCons1, @NonNull ConstraintLayout mSmallCons2,
      @NonNull TextView mSmallDetail1, @NonNull TextView mSmallDetail2,
      @NonNull TextView mSmallIntegral1, @NonNull TextView mSmallIntegral2,
      @NonNull LinearLayout mSmallLl, @NonNull TextView mSmallTitle1,
      @NonNull TextView mSmallTitle2) {
    this.rootView = rootView;
    this.mImgSmall1 = mImgSmall1;
    this.mImgSmall2 = mImgSmall2;
    this.mSmallCons1 = mSmallCons1;
    this.mSmallCons2 = mSmallCons2;
    this.mSmallDetail1 = mSmallDetail1;
    this.mSmallDetail2 = mSmallDetail2;
    this.mSmallIntegral1 = mSmallIntegral1;
    this.mSmallIntegral2 = mSmallIntegral2;
    this.mSmallLl = mSmallLl;
    this.mSmallTitle1 = mSmallTitle1;
    this.mSmallTitle2 = mSmallTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitIntegralMultipleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBenefitIntegralMultipleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater only borrows parent's layout params. The manual addView
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_benefit_integral_multiple_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenefitIntegralMultipleListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Group 1 and group 2 views are looked up interleaved: both images, then both containers,
      // then both details, and so on. A missing view is reported in that order, not group by
      // group.
      id = R.id.mImgSmall1;
      ShapeableImageView mImgSmall1 = ViewBindings.findChildViewById(rootView, id);
      if (mImgSmall1 == null) {
        break missingId;
      }

      id = R.id.mImgSmall2;
      ShapeableImageView mImgSmall2 = ViewBindings.findChildViewById(rootView, id);
      if (mImgSmall2 == null) {
        break missingId;
      }

      id = R.id.mSmallCons1;
      // The ConstraintLayout type on the left becomes the cast target of the generic lookup. A
      // different view class under mSmallCons1 throws ClassCastException instead of the
      // missing-view exception.
      ConstraintLayout mSmallCons1 = ViewBindings.findChildViewById(rootView, id);
      if (mSmallCons1 == null) {
        break missingId;
      }

      id = R.id.mSmallCons2;
      ConstraintLayout mSmallCons2 = ViewBindings.findChildViewById(rootView, id);
      if (mSmallCons2 == null) {
        break missingId;
      }

      id = R.id.mSmallDetail1;
      TextView mSmallDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (mSmallDetail1 == null) {
        break missingId;
      }

      id = R.id.mSmallDetail2;
      TextView mSmallDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (mSmallDetail2 == null) {
        break missingId;
      }

      id = R.id.mSmallIntegral1;
      TextView mSmallIntegral1 = ViewBindings.findChildViewById(rootView, id);
      if (mSmallIntegral1 == null) {
        break missingId;
      }

      // If both mSmallIntegral1 and mSmallIntegral2 were absent, id would still hold
      // R.id.mSmallIntegral1 when the first break fires.
      id = R.id.mSmallIntegral2;
      TextView mSmallIntegral2 = ViewBindings.findChildViewById(rootView, id);
      if (mSmallIntegral2 == null) {
        break missingId;
      }

      // The root is cast here instead of looked up. It needs no null check and can never be
      // reported as missing.
      LinearLayout mSmallLl = (LinearLayout) rootView;

      id = R.id.mSmallTitle1;
      TextView mSmallTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (mSmallTitle1 == null) {
        break missingId;
      }

      id = R.id.mSmallTitle2;
      TextView mSmallTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (mSmallTitle2 == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as mSmallLl, so both fields refer to one view.
      return new ItemBenefitIntegralMultipleListBinding((LinearLayout) rootView, mImgSmall1,
          mImgSmall2, mSmallCons1, mSmallCons2, mSmallDetail1, mSmallDetail2, mSmallIntegral1,
          mSmallIntegral2, mSmallLl, mSmallTitle1, mSmallTitle2);
    }
    // Runs only after a break. getResourceName turns the int id into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
