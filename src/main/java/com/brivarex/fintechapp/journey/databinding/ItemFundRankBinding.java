/*
 * Gives typed, non-null access to fifteen child views of the item_fund_rank layout. Its root must
 * be a LinearLayout rather than the ConstraintLayout used by the other item bindings here. inflate
 * inflates the layout and passes its root to bind. bind looks up the ids in a fixed order and
 * either builds the binding through the private constructor or throws, naming the first id it
 * cannot find. All sixteen fields are final and point at views of one root.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.wealth.view.ObservableScrollView;

public final class ItemFundRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ObservableScrollView observableScrollView;

  /**
   * A child found by the id rl_left, not the LinearLayout root.
   */
  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final TextView tvFundCode;

  @NonNull
  public final TextView tvFundName;

  @NonNull
  public final TextView tvFundNumber;

  @NonNull
  public final TextView tvLab1;

  @NonNull
  public final TextView tvLab2;

  @NonNull
  public final TextView tvLab3;

  @NonNull
  public final TextView tvLab4;

  @NonNull
  public final TextView tvLab5;

  @NonNull
  public final TextView tvLab6;

  @NonNull
  public final TextView tvLab7;

  @NonNull
  public final TextView tvLab8;

  @NonNull
  public final TextView tvLab9;

  /**
   * Private so instances come only from bind, after its null checks.
   */
  private ItemFundRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAdd,
      @NonNull ObservableScrollView observableScrollView, @NonNull RelativeLayout rlLeft,
      @NonNull TextView tvFundCode, @NonNull TextView tvFundName, @NonNull TextView tvFundNumber,
      @NonNull TextView tvLab1, @NonNull TextView tvLab2, @NonNull TextView tvLab3,
      @NonNull TextView tvLab4, @NonNull TextView tvLab5, @NonNull TextView tvLab6,
      @NonNull TextView tvLab7, @NonNull TextView tvLab8, @NonNull TextView tvLab9) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.observableScrollView = observableScrollView;
    this.rlLeft = rlLeft;
    this.tvFundCode = tvFundCode;
    this.tvFundName = tvFundName;
    this.tvFundNumber = tvFundNumber;
    this.tvLab1 = tvLab1;
    this.tvLab2 = tvLab2;
    this.tvLab3 = tvLab3;
    this.tvLab4 = tvLab4;
    this.tvLab5 = tvLab5;
    this.tvLab6 = tvLab6;
    this.tvLab7 = tvLab7;
    this.tvLab8 = tvLab8;
    this.tvLab9 = tvLab9;
  }

  /**
   * Returns the root typed as LinearLayout, so callers can use its LinearLayout methods without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root comes back detached, with its layout_
   * attributes unresolved against any container.
   */
  @NonNull
  public static ItemFundRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ItemFundRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so this returns the layout root that bind casts;
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_fund_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fifteen lookups run before the single cast at the end. A missing id therefore raises
   * NullPointerException first, and a root of the wrong type raises ClassCastException only when
   * every id was found.
   */
  @NonNull
  public static ItemFundRankBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The field is imgAdd but the id checked and named in any missing-view message is iv_add.
      id = R.id.iv_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.observable_scroll_view;
      ObservableScrollView observableScrollView = ViewBindings.findChildViewById(rootView, id);
      if (observableScrollView == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.tv_fund_code;
      TextView tvFundCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFundCode == null) {
        break missingId;
      }

      id = R.id.tv_fund_name;
      TextView tvFundName = ViewBindings.findChildViewById(rootView, id);
      if (tvFundName == null) {
        break missingId;
      }

      id = R.id.tv_fund_number;
      TextView tvFundNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFundNumber == null) {
        break missingId;
      }

      id = R.id.tv_lab1;
      // tv_lab1 through tv_lab9 are checked in numeric order, so the lowest-numbered missing one
      // is the one reported.
      TextView tvLab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLab1 == null) {
        break missingId;
      }

      id = R.id.tv_lab2;
      TextView tvLab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLab2 == null) {
        break missingId;
      }

      id = R.id.tv_lab3;
      TextView tvLab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLab3 == null) {
        break missingId;
      }

      id = R.id.tv_lab4;
      TextView tvLab4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLab4 == null) {
        break missingId;
      }

      id = R.id.tv_lab5;
      TextView tvLab5 = ViewBindings.findChildViewById(rootView, id);
      if (tvLab5 == null) {
        break missingId;
      }

      id = R.id.tv_lab6;
      TextView tvLab6 = ViewBindings.findChildViewById(rootView, id);
      if (tvLab6 == null) {
        break missingId;
      }

      id = R.id.tv_lab7;
      TextView tvLab7 = ViewBindings.findChildViewById(rootView, id);
      if (tvLab7 == null) {
        break missingId;
      }

      id = R.id.tv_lab8;
      TextView tvLab8 = ViewBindings.findChildViewById(rootView, id);
      if (tvLab8 == null) {
        break missingId;
      }

      id = R.id.tv_lab9;
      TextView tvLab9 = ViewBindings.findChildViewById(rootView, id);
      if (tvLab9 == null) {
        break missingId;
      }

      return new ItemFundRankBinding((LinearLayout) rootView, imgAdd, observableScrollView, rlLeft,
          tvFundCode, tvFundName, tvFundNumber, tvLab1, tvLab2, tvLab3, tvLab4, tvLab5, tvLab6,
          tvLab7, tvLab8, tvLab9);
    }
    // Example: if tv_fund_number is absent, the five ids before it pass and the sixth break leaves
    // id at R.id.tv_fund_number. getResourceName gives the package:id/tv_fund_number form for the
    // message, and the nine tv_lab ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
