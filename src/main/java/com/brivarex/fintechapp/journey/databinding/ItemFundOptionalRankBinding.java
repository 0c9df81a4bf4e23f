/*
 * Gives typed, non-null access to the ten child views of the item_fund_optional_rank layout, whose
 * root must be a ConstraintLayout. inflate inflates the layout and hands its root to bind. bind
 * looks up each id in a fixed order and either builds the binding through the private constructor
 * or throws, naming the first id it cannot find. All fields are final, so a binding keeps pointing
 * at the views of the root it was built from.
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
import com.brivarex.fintechapp.journey.wealth.view.ObservableScrollView;

public final class ItemFundOptionalRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by the id cl_left, not the root; the root is held only in rootView.
   */
  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ImageView imgBell;

  @NonNull
  public final ObservableScrollView observableScrollView;

  @NonNull
  public final TextView tvFundCode;

  @NonNull
  public final TextView tvFundName;

  @NonNull
  public final TextView tvLab1;

  @NonNull
  public final TextView tvLab2;

  @NonNull
  public final TextView tvLab3;

  @NonNull
  public final TextView tvLab4;

  @NonNull
  public final TextView tvWarning;

  /**
   * Private so every instance passes through bind's null checks first.
   */
  private ItemFundOptionalRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLeft, @NonNull ImageView imgBell,
      @NonNull ObservableScrollView observableScrollView, @NonNull TextView tvFundCode,
      @NonNull TextView tvFundName, @NonNull TextView tvLab1, @NonNull TextView tvLab2,
      @NonNull TextView tvLab3, @NonNull TextView tvLab4, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.clLeft = clLeft;
    this.imgBell = imgBell;
    this.observableScrollView = observableScrollView;
    this.tvFundCode = tvFundCode;
    this.tvFundName = tvFundName;
    this.tvLab1 = tvLab1;
    this.tvLab2 = tvLab2;
    this.tvLab3 = tvLab3;
    this.tvLab4 = tvLab4;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the returned root is
   * detached.
   */
  @NonNull
  public static ItemFundOptionalRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ItemFundOptionalRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the return value stays the layout root that bind needs,
    // while parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_fund_optional_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the optional header binding, the root is not cast until every lookup has passed. A root
   * of the wrong type therefore surfaces as ClassCastException only once all ten ids were found.
   */
  @NonNull
  public static ItemFundOptionalRankBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.cl_left;
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.img_bell;
      ImageView imgBell = ViewBindings.findChildViewById(rootView, id);
      if (imgBell == null) {
        break missingId;
      }

      id = R.id.observable_scroll_view;
      ObservableScrollView observableScrollView = ViewBindings.findChildViewById(rootView, id);
      if (observableScrollView == null) {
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

      id = R.id.tv_lab1;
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

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Reached only after all ten views were found; this cast is the only type check on the root.
      return new ItemFundOptionalRankBinding((ConstraintLayout) rootView, clLeft, imgBell,
          observableScrollView, tvFundCode, tvFundName, tvLab1, tvLab2, tvLab3, tvLab4, tvWarning);
    }
    // Example: if tv_lab3 is missing, the lookups for cl_left through tv_lab2 succeed and the
    // eighth break leaves id at R.id.tv_lab3, so the message names that entry. tv_lab4 and
    // tv_warning are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
