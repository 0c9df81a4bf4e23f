/*
 * Binds the activity_product_center_interregnum layout: a ConstraintLayout root, a close icon and
 * two text views. Unlike the other children, contentLayout is not looked up; bind reuses the root
 * view for it, so contentLayout and getRoot return the same object. The three remaining children
 * are found by ID in order, and a missing one makes bind throw with its resource name.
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

public final class ActivityProductCenterInterregnumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvServiceAgain;

  @NonNull
  public final TextView tvToHbcn;

  private ActivityProductCenterInterregnumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivClose,
      @NonNull TextView tvServiceAgain, @NonNull TextView tvToHbcn) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivClose = ivClose;
    this.tvServiceAgain = tvServiceAgain;
    this.tvToHbcn = tvToHbcn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductCenterInterregnumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductCenterInterregnumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to addView so that the returned root stays the layout root; a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_product_center_interregnum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductCenterInterregnumBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // A cast rather than a lookup, so it can never take the missing-ID path. A root that is not
      // a ConstraintLayout fails here with ClassCastException before any child is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_service_again;
      TextView tvServiceAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAgain == null) {
        break missingId;
      }

      // As the last check, tv_to_hbcn is reported only when the close icon and tv_service_again
      // were both found.
      id = R.id.tv_to_hbcn;
      TextView tvToHbcn = ViewBindings.findChildViewById(rootView, id);
      if (tvToHbcn == null) {
        break missingId;
      }

      // contentLayout and the cast rootView are passed as separate arguments but are the same
      // object.
      return new ActivityProductCenterInterregnumBinding((ConstraintLayout) rootView,
          contentLayout, ivClose, tvServiceAgain, tvToHbcn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
