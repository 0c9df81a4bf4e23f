/*
 * Binds the view tree inflated from R.layout.item_home_optional_top: a ConstraintLayout root with
 * a RelativeLayout, a plain View, a Switch and four TextViews found by id beneath it. inflate
 * creates the tree and passes it to bind. bind resolves the seven ids in a fixed order and either
 * returns a fully populated binding or throws, naming the first id missing. Every public field is
 * final and set only in the private constructor.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemHomeOptionalTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlFollow;

  /**
   * Held only as View, so anything beyond the View API needs a cast by the caller.
   */
  @NonNull
  public final View split;

  /**
   * The platform android.widget.Switch, so the view with id sw in the layout must be that class or
   * a subclass; any other type throws ClassCastException in bind.
   */
  @NonNull
  public final Switch sw;

  @NonNull
  public final TextView tvFundScreening;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSelectType;

  @NonNull
  public final TextView tvThemeSelect;

  private ItemHomeOptionalTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlFollow, @NonNull View split, @NonNull Switch sw,
      @NonNull TextView tvFundScreening, @NonNull TextView tvRank, @NonNull TextView tvSelectType,
      @NonNull TextView tvThemeSelect) {
    this.rootView = rootView;
    this.rlFollow = rlFollow;
    this.split = split;
    this.sw = sw;
    this.tvFundScreening = tvFundScreening;
    this.tvRank = tvRank;
    this.tvSelectType = tvSelectType;
    this.tvThemeSelect = tvThemeSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeOptionalTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater even when not attaching, so the root's layout params
   * match it. attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static ItemHomeOptionalTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_optional_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeOptionalTopBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so after a break the code below the block knows which
    // view was absent. The order of the checks decides which id is reported when several are
    // missing.
    int id;
    missingId: {
      id = R.id.rl_follow;
      RelativeLayout rlFollow = ViewBindings.findChildViewById(rootView, id);
      if (rlFollow == null) {
        break missingId;
      }

      id = R.id.split;
      View split = ViewBindings.findChildViewById(rootView, id);
      if (split == null) {
        break missingId;
      }

      id = R.id.sw;
      Switch sw = ViewBindings.findChildViewById(rootView, id);
      if (sw == null) {
        break missingId;
      }

      id = R.id.tv_fund_screening;
      TextView tvFundScreening = ViewBindings.findChildViewById(rootView, id);
      if (tvFundScreening == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_select_type;
      TextView tvSelectType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectType == null) {
        break missingId;
      }

      id = R.id.tv_theme_select;
      TextView tvThemeSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeSelect == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another root type throws ClassCastException even
      // after all seven lookups succeed.
      return new ItemHomeOptionalTopBinding((ConstraintLayout) rootView, rlFollow, split, sw,
          tvFundScreening, tvRank, tvSelectType, tvThemeSelect);
    }
    // For example, an absent tv_rank produces "Missing required view with ID: " followed by the
    // package-qualified name ending in ":id/tv_rank". It is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
