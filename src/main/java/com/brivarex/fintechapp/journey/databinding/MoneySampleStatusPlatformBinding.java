/*
 * Wraps the inflated money_sample_status_platform layout and hands out typed references to its
 * thirteen named child views plus the LinearLayout root. Callers get an instance in one of two
 * ways: from bind directly when they already hold the inflated tree, or from either inflate
 * overload, which inflates the layout and then delegates to bind. bind resolves every child once
 * and fails fast, so after construction all public fields are set and never change.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class MoneySampleStatusPlatformBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot narrows the ViewBinding return type to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomNumberLayout;

  @NonNull
  public final LinearLayout bottomTitleLayout;

  @NonNull
  public final TextView bottomLeftNumberText;

  @NonNull
  public final TextView bottomLeftTitleText;

  @NonNull
  public final TextView bottomRightNumberText;

  @NonNull
  public final TextView bottomRightTitleText;

  @NonNull
  public final TextView bottomUpdateText;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TextView centerNumberText;

  @NonNull
  public final TextView centerTitleText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final ImageView eyeImage;

  /**
   * Private, so bind is the only way to build an instance, and every argument has been checked
   * non-null before it is stored.
   */
  private MoneySampleStatusPlatformBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomNumberLayout, @NonNull LinearLayout bottomTitleLayout,
      @NonNull TextView bottomLeftNumberText, @NonNull TextView bottomLeftTitleText,
      @NonNull TextView bottomRightNumberText, @NonNull TextView bottomRightTitleText,
      @NonNull TextView bottomUpdateText, @NonNull LinearLayout centerLayout,
      @NonNull TextView centerNumberText, @NonNull TextView centerTitleText,
      @NonNull ImageView arrowImage, @NonNull ImageView centerImage, @NonNull ImageView eyeImage) {
    this.rootView = rootView;
    this.bottomNumberLayout = bottomNumberLayout;
    this.bottomTitleLayout = bottomTitleLayout;
    this.bottomLeftNumberText = bottomLeftNumberText;
    this.bottomLeftTitleText = bottomLeftTitleText;
    this.bottomRightNumberText = bottomRightNumberText;
    this.bottomRightTitleText = bottomRightTitleText;
    this.bottomUpdateText = bottomUpdateText;
    this.centerLayout = centerLayout;
    this.centerNumberText = centerNumberText;
    this.centerTitleText = centerTitleText;
    this.arrowImage = arrowImage;
    this.centerImage = centerImage;
    this.eyeImage = eyeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneySampleStatusPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes get no parent to build LayoutParams
    // from and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneySampleStatusPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching LayoutParams for the root;
    // attaching is always left false here and done by the explicit addView below.
    View root = inflater.inflate(R.layout.money_sample_status_platform, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneySampleStatusPlatformBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; when a lookup fails, control leaves the block with
    // id still naming that view, and the error message below reports it.
    int id;
    // Each lookup breaks out of this labelled block on the first null, so only the first missing
    // view is reported; e.g. if iv_arrow is found but iv_center is absent, id equals
    // R.id.iv_center when control reaches the throw.
    missingId: {
      id = R.id.iv_arrow;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView eyeImage = ViewBindings.findChildViewById(rootView, id);
      if (eyeImage == null) {
        break missingId;
      }

      id = R.id.ll_bottom_number;
      LinearLayout bottomNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomNumberLayout == null) {
        break missingId;
      }

      id = R.id.ll_bottom_title;
      LinearLayout bottomTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitleLayout == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.tv_bottom_left_number;
      TextView bottomLeftNumberText = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftNumberText == null) {
        break missingId;
      }

      id = R.id.tv_bottom_left_title;
      TextView bottomLeftTitleText = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftTitleText == null) {
        break missingId;
      }

      id = R.id.tv_bottom_right_number;
      TextView bottomRightNumberText = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightNumberText == null) {
        break missingId;
      }

      id = R.id.tv_bottom_right_title;
      TextView bottomRightTitleText = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightTitleText == null) {
        break missingId;
      }

      id = R.id.tv_bottom_update;
      TextView bottomUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (bottomUpdateText == null) {
        break missingId;
      }

      id = R.id.tv_center_number;
      TextView centerNumberText = ViewBindings.findChildViewById(rootView, id);
      if (centerNumberText == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView centerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (centerTitleText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout, which is a different failure from the missing-ID case.
      return new MoneySampleStatusPlatformBinding((LinearLayout) rootView, bottomNumberLayout,
          bottomTitleLayout, bottomLeftNumberText, bottomLeftTitleText, bottomRightNumberText,
          bottomRightTitleText, bottomUpdateText, centerLayout, centerNumberText, centerTitleText,
          arrowImage, centerImage, eyeImage);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry form, e.g. a name
    // ending in id/iv_center, and throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view is signalled with NullPointerException, whose message ends
    // in the resource name of the first ID not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
