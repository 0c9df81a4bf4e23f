/*
 * Binds the item_home_bottom_list layout, a RelativeLayout root with a RoundCornerImageView and
 * two TextViews. bind resolves these three children and also exposes the root a second time as
 * rootLayout, so rootView and rootLayout are the same object. The inflate overloads build the view
 * and pass it to bind, which either returns the binding or throws on the first missing ID.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

public final class ItemHomeBottomListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundCornerImageView ivRight;

  /**
   * This field is not looked up by ID. bind assigns the root view itself, so it always equals
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvBottomDes;

  @NonNull
  public final TextView tvBottomLittleLabel;

  private ItemHomeBottomListBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundCornerImageView ivRight, @NonNull RelativeLayout rootLayout,
      @NonNull TextView tvBottomDes, @NonNull TextView tvBottomLittleLabel) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.rootLayout = rootLayout;
    this.tvBottomDes = tvBottomDes;
    this.tvBottomLittleLabel = tvBottomLittleLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the returned root as the item
    // view itself, with layout params taken from parent when one is given.
    View root = inflater.inflate(R.layout.item_home_bottom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBottomListBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_right;
      // The generic lookup result is cast to RoundCornerImageView on assignment. A view of another
      // class with this ID fails with ClassCastException instead of the missing-ID message.
      RoundCornerImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // The root cast happens partway through the lookups. A root that is not a RelativeLayout
      // throws ClassCastException here, before tv_bottom_des and tv_bottom_little_label are
      // checked, so in that case a missing text view goes unreported.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_bottom_des;
      TextView tvBottomDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDes == null) {
        break missingId;
      }

      id = R.id.tv_bottom_little_label;
      TextView tvBottomLittleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLittleLabel == null) {
        break missingId;
      }

      // This cast repeats the one made for rootLayout and cannot fail once that one has passed.
      return new ItemHomeBottomListBinding((RelativeLayout) rootView, ivRight, rootLayout,
          tvBottomDes, tvBottomLittleLabel);
    }
    // If ivRight's lookup failed, id is R.id.iv_right. The root assignment in between never
    // changes id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
