/*
 * Binds an overlap-style achievement item: an image, a red point marker, a title text and a look
 * text inside a ConstraintLayout. inflate builds the tree and passes it to bind, which finds five
 * children by id, in order, and returns the holder or throws naming the first missing id. Here
 * layout is a view found by the id cl_root, separate from the root object returned by getRoot.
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

public final class ItemVipPathAchieveOverlapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView redPoint;

  @NonNull
  public final TextView insuranceTitleText;

  @NonNull
  public final TextView lookText;

  private ItemVipPathAchieveOverlapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView image, @NonNull ImageView redPoint,
      @NonNull TextView insuranceTitleText, @NonNull TextView lookText) {
    this.rootView = rootView;
    this.layout = layout;
    this.image = image;
    this.redPoint = redPoint;
    this.insuranceTitleText = insuranceTitleText;
    this.lookText = lookText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPathAchieveOverlapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPathAchieveOverlapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached below, only when attachToParent
    // is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_vip_path_achieve_overlap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPathAchieveOverlapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.cl_root;
      // ViewBindings.findChildViewById searches the root's children and their descendants but not
      // the root itself. cl_root must therefore be a view inside the root; a root that alone
      // carries that id makes bind throw.
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_red_point;
      ImageView redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.tv_insurance_title;
      TextView insuranceTitleText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTitleText == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView lookText = ViewBindings.findChildViewById(rootView, id);
      if (lookText == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass, so a root of another type throws
      // ClassCastException here.
      return new ItemVipPathAchieveOverlapBinding((ConstraintLayout) rootView, layout, image,
          redPoint, insuranceTitleText, lookText);
    }
    // For example, if iv_red_point is absent, the cl_root and img lookups pass, id is left at
    // R.id.iv_red_point, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
