/*
 * Binds the item_benefit_integral_list layout, a ConstraintLayout root, to typed references for
 * its text views, image and containers. The root is also exposed as mBigCons. inflate creates the
 * view tree and delegates to bind. bind resolves nine children by id in sequence and builds the
 * binding only when all of them are found. Otherwise it throws, naming the first id that was
 * absent. Two generic View fields accept any view class under their ids.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivarex.fintechapp.journey.R;

public final class ItemBenefitIntegralListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mBigCast;

  @NonNull
  public final ConstraintLayout mBigCons;

  /**
   * Bound to R.id.mBigName, not to an id named bigName. Keep that id when editing the layout.
   */
  @NonNull
  public final TextView bigName;

  @NonNull
  public final FrameLayout mFrameBg;

  @NonNull
  public final ShapeableImageView mImgBig;

  /**
   * Written with its fully qualified class because android.widget.LinearLayout is not imported in
   * this file.
   */
  @NonNull
  public final android.widget.LinearLayout innerLayout;

  /**
   * Typed as plain View, so any widget under small_layout1 binds without a cast failure. The same
   * holds for smallLayout2.
   */
  @NonNull
  public final View smallLayout1;

  @NonNull
  public final View smallLayout2;

  @NonNull
  public final TextView smallTitle1;

  @NonNull
  public final TextView smallTitle2;

  private ItemBenefitIntegralListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mBigCast, @NonNull ConstraintLayout mBigCons, @NonNull TextView bigName,
      @NonNull FrameLayout mFrameBg, @NonNull ShapeableImageView mImgBig,
      @NonNull android.widget.LinearLayout innerLayout,
      @NonNull View smallLayout1,
      @NonNull View smallLayout2,
      @NonNull TextView smallTitle1,
      @NonNull TextView smallTitle2) {
    // Assignments run in a different order from the parameters. Each final field is still set
    // exactly once, so the order has no effect.
    this.innerLayout = innerLayout;
    this.smallLayout1 = smallLayout1;
    this.smallLayout2 = smallLayout2;
    this.smallTitle1 = smallTitle1;
    this.smallTitle2 = smallTitle2;
    this.rootView = rootView;
    this.mBigCast = mBigCast;
    this.mBigCons = mBigCons;
    this.bigName = bigName;
    this.mFrameBg = mFrameBg;
    this.mImgBig = mImgBig;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitIntegralListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBenefitIntegralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent, because attachToRoot is false. Attaching happens below,
    // and it needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_benefit_integral_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenefitIntegralListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Each lookup sets id first, so a break carries the id of the first absent view. With
      // mFrameBg and mImgBig both missing, the exception names mFrameBg.
      id = R.id.mBigCast;
      TextView mBigCast = ViewBindings.findChildViewById(rootView, id);
      if (mBigCast == null) {
        break missingId;
      }

      // The root doubles as mBigCons through a cast, so this step has no null check and cannot
      // trigger the missing-view exception.
      ConstraintLayout mBigCons = (ConstraintLayout) rootView;

      // The local and field are called bigName, but the lookup uses R.id.mBigName, and that id is
      // what the error reports.
      id = R.id.mBigName;
      TextView bigName = ViewBindings.findChildViewById(rootView, id);
      if (bigName == null) {
        break missingId;
      }

      id = R.id.mFrameBg;
      FrameLayout mFrameBg = ViewBindings.findChildViewById(rootView, id);
      if (mFrameBg == null) {
        break missingId;
      }

      id = R.id.mImgBig;
      ShapeableImageView mImgBig = ViewBindings.findChildViewById(rootView, id);
      if (mImgBig == null) {
        break missingId;
      }

      id = R.id.inner_layout;
      android.widget.LinearLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.small_layout1;
      View smallLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (smallLayout1 == null) {
        break missingId;
      }

      id = R.id.small_layout2;
      View smallLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (smallLayout2 == null) {
        break missingId;
      }

      id = R.id.small_title1;
      TextView smallTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (smallTitle1 == null) {
        break missingId;
      }

      id = R.id.small_title2;
      TextView smallTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (smallTitle2 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Swapping the two TextView
      // pairs would still compile but bind the wrong views.
      return new ItemBenefitIntegralListBinding((ConstraintLayout) rootView, mBigCast, mBigCons,
          bigName, mFrameBg, mImgBig, innerLayout, smallLayout1, smallLayout2, smallTitle1, smallTitle2);
    }
    // Only the break path reaches this. getResourceName expands id into package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
