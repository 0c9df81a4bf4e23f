/*
 * Binds the item_risk layout, which holds a title, an icon, a divider and five option texts. The
 * inflate overloads build the tree and pass its root to bind. bind checks eight required children
 * in a fixed order, then casts the root to ConstraintLayout and builds the binding. The first
 * child it cannot find stops the process with a NullPointerException naming that child's resource.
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

import com.brivarex.fintechapp.journey.R;

/**
 * The private constructor is reached only from bind, so every field is non-null on any instance.
 */
public final class ItemRiskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class in the layout with this id fits.
   */
  @NonNull
  public final View divisionView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView selectFiveText;

  @NonNull
  public final TextView selectFourText;

  @NonNull
  public final TextView selectOneText;

  @NonNull
  public final TextView selectThreeText;

  @NonNull
  public final TextView selectTwoText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order follows the five option fields in the order five, four, one, three, two;
   * callers of this constructor must keep that order.
   */
  private ItemRiskBinding(@NonNull ConstraintLayout rootView, @NonNull View divisionView,
      @NonNull ImageView iconImage, @NonNull TextView selectFiveText,
      @NonNull TextView selectFourText, @NonNull TextView selectOneText,
      @NonNull TextView selectThreeText, @NonNull TextView selectTwoText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.divisionView = divisionView;
    this.iconImage = iconImage;
    this.selectFiveText = selectFiveText;
    this.selectFourText = selectFourText;
    this.selectOneText = selectOneText;
    this.selectThreeText = selectThreeText;
    this.selectTwoText = selectTwoText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ItemRiskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static ItemRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item_risk root itself, which bind expects; parent only
    // provides layout params here.
    View root = inflater.inflate(R.layout.item_risk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a missing child and ClassCastException if the root is not a
   * ConstraintLayout.
   */
  @NonNull
  public static ItemRiskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are missing the message names the
      // earliest one here, for example division before iv.
      id = R.id.division;
      View divisionView = ViewBindings.findChildViewById(rootView, id);
      if (divisionView == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The option ids are checked five, four, one, three, two, which matches the constructor's
      // argument order.
      id = R.id.tvRiskSelectFive;
      TextView selectFiveText = ViewBindings.findChildViewById(rootView, id);
      if (selectFiveText == null) {
        break missingId;
      }

      id = R.id.tvRiskSelectFour;
      TextView selectFourText = ViewBindings.findChildViewById(rootView, id);
      if (selectFourText == null) {
        break missingId;
      }

      id = R.id.tvRiskSelectOne;
      TextView selectOneText = ViewBindings.findChildViewById(rootView, id);
      if (selectOneText == null) {
        break missingId;
      }

      id = R.id.tvRiskSelectThree;
      TextView selectThreeText = ViewBindings.findChildViewById(rootView, id);
      if (selectThreeText == null) {
        break missingId;
      }

      id = R.id.tvRiskSelectTwo;
      TextView selectTwoText = ViewBindings.findChildViewById(rootView, id);
      if (selectTwoText == null) {
        break missingId;
      }

      id = R.id.tvRiskTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed.
      return new ItemRiskBinding((ConstraintLayout) rootView, divisionView, iconImage,
          selectFiveText, selectFourText, selectOneText, selectThreeText, selectTwoText, titleText);
    }
    // Runs only after a break; getResourceName turns the id left in id into readable text for the
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
