/*
 * Binds the money_sample_status_asset layout to fifteen typed fields: three ImageViews, five
 * LinearLayouts and seven TextViews under a LinearLayout root. inflate creates the view tree and
 * hands it to bind, and bind may also be called on an existing root. bind checks the IDs one by
 * one in declaration order; a complete set yields an instance through the private constructor,
 * while the first absent ID ends the search with a NullPointerException that names it.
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

public final class MoneySampleStatusAssetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final LinearLayout llBottomNumber;

  @NonNull
  public final LinearLayout llBottomTitle;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llLsmxIv;

  @NonNull
  public final LinearLayout llLsmxTv;

  @NonNull
  public final TextView tvBottomLeftNumber;

  @NonNull
  public final TextView tvBottomLeftTitle;

  @NonNull
  public final TextView tvBottomRightNumber;

  @NonNull
  public final TextView tvBottomRightTitle;

  /**
   * Its ID, tv_bottom_update, is also used by the platform item layout; the lookup here searches
   * only this layout's root.
   */
  @NonNull
  public final TextView tvBottomUpdate;

  @NonNull
  public final TextView tvCenterNumber;

  @NonNull
  public final TextView tvCenterTitle;

  /**
   * Only bind calls this, with arguments in the same order as these parameters. Groups of
   * same-typed neighbours, such as the seven TextViews, would accept a swapped argument without a
   * compile error.
   */
  private MoneySampleStatusAssetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivCenter, @NonNull ImageView ivEye,
      @NonNull LinearLayout llBottomNumber, @NonNull LinearLayout llBottomTitle,
      @NonNull LinearLayout llCenter, @NonNull LinearLayout llLsmxIv,
      @NonNull LinearLayout llLsmxTv, @NonNull TextView tvBottomLeftNumber,
      @NonNull TextView tvBottomLeftTitle, @NonNull TextView tvBottomRightNumber,
      @NonNull TextView tvBottomRightTitle, @NonNull TextView tvBottomUpdate,
      @NonNull TextView tvCenterNumber, @NonNull TextView tvCenterTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivCenter = ivCenter;
    this.ivEye = ivEye;
    this.llBottomNumber = llBottomNumber;
    this.llBottomTitle = llBottomTitle;
    this.llCenter = llCenter;
    this.llLsmxIv = llLsmxIv;
    this.llLsmxTv = llLsmxTv;
    this.tvBottomLeftNumber = tvBottomLeftNumber;
    this.tvBottomLeftTitle = tvBottomLeftTitle;
    this.tvBottomRightNumber = tvBottomRightNumber;
    this.tvBottomRightTitle = tvBottomRightTitle;
    this.tvBottomUpdate = tvBottomUpdate;
    this.tvCenterNumber = tvCenterNumber;
    this.tvCenterTitle = tvCenterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneySampleStatusAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneySampleStatusAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout parameters, while attaching waits for
    // the check below.
    View root = inflater.inflate(R.layout.money_sample_status_asset, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneySampleStatusAssetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    // Each break leaves the block with id set to the ID just tested and skips the return; only a
    // run where all fifteen lookups succeed reaches the constructor.
    missingId: {
      // Each findChildViewById call walks the root's children again, so this method makes fifteen
      // separate searches of the tree.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.ll_bottom_number;
      LinearLayout llBottomNumber = ViewBindings.findChildViewById(rootView, id);
      if (llBottomNumber == null) {
        break missingId;
      }

      id = R.id.ll_bottom_title;
      LinearLayout llBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (llBottomTitle == null) {
        break missingId;
      }

      // Example: if ll_center is missing, five lookups pass, this is the sixth, and the later nine
      // IDs are never checked.
      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      // ll_lsmx_iv and ll_lsmx_tv are two distinct IDs, each bound to its own LinearLayout field.
      id = R.id.ll_lsmx_iv;
      LinearLayout llLsmxIv = ViewBindings.findChildViewById(rootView, id);
      if (llLsmxIv == null) {
        break missingId;
      }

      id = R.id.ll_lsmx_tv;
      LinearLayout llLsmxTv = ViewBindings.findChildViewById(rootView, id);
      if (llLsmxTv == null) {
        break missingId;
      }

      id = R.id.tv_bottom_left_number;
      TextView tvBottomLeftNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLeftNumber == null) {
        break missingId;
      }

      id = R.id.tv_bottom_left_title;
      TextView tvBottomLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_bottom_right_number;
      TextView tvBottomRightNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomRightNumber == null) {
        break missingId;
      }

      id = R.id.tv_bottom_right_title;
      TextView tvBottomRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_bottom_update;
      TextView tvBottomUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomUpdate == null) {
        break missingId;
      }

      id = R.id.tv_center_number;
      TextView tvCenterNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterNumber == null) {
        break missingId;
      }

      // The last check: if only tv_center_title is absent, fourteen lookups succeed before the
      // break.
      id = R.id.tv_center_title;
      TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type holding every ID
      // fails with ClassCastException instead of the missing-view message.
      return new MoneySampleStatusAssetBinding((LinearLayout) rootView, ivArrow, ivCenter, ivEye,
          llBottomNumber, llBottomTitle, llCenter, llLsmxIv, llLsmxTv, tvBottomLeftNumber,
          tvBottomLeftTitle, tvBottomRightNumber, tvBottomRightTitle, tvBottomUpdate,
          tvCenterNumber, tvCenterTitle);
    }
    // getResourceName turns the stored numeric id into its package:type/entry name; a failure at
    // ll_center gives a message ending in id/ll_center.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
