/*
 * Binds include_craft_select_tv, a ConstraintLayout holding one AppCompatEditText and four
 * AppCompatTextViews, and exposes them as final fields. The inflate overloads inflate the layout
 * and hand the root to bind, which can also be called directly on a view inflated elsewhere.
 * Either path fails with an exception rather than returning an object with a missing view.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class IncludeCraftSelectTvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText et;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvOneCraftSelect;

  @NonNull
  public final AppCompatTextView tvThreeCraftSelect;

  @NonNull
  public final AppCompatTextView tvTwoCraftSelect;

  private IncludeCraftSelectTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText et, @NonNull AppCompatTextView tvLeft,
      @NonNull AppCompatTextView tvOneCraftSelect, @NonNull AppCompatTextView tvThreeCraftSelect,
      @NonNull AppCompatTextView tvTwoCraftSelect) {
    this.rootView = rootView;
    this.et = et;
    this.tvLeft = tvLeft;
    this.tvOneCraftSelect = tvOneCraftSelect;
    this.tvThreeCraftSelect = tvThreeCraftSelect;
    this.tvTwoCraftSelect = tvTwoCraftSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCraftSelectTvBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes produce no LayoutParams, so whoever later
    // adds the root to a container has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCraftSelectTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_craft_select_tv, parent, false);
    // parent must not be null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCraftSelectTvBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as et, tv_left, tv_one_craft_select, tv_three_craft_select, tv_two_craft_select,
    // and the first absent one ends the block. With both et and tv_two_craft_select missing, the
    // message names only et, because id still holds R.id.et at the break.
    missingId: {
      id = R.id.et;
      AppCompatEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.tv_left;
      AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_one_craft_select;
      AppCompatTextView tvOneCraftSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvOneCraftSelect == null) {
        break missingId;
      }

      id = R.id.tv_three_craft_select;
      AppCompatTextView tvThreeCraftSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeCraftSelect == null) {
        break missingId;
      }

      id = R.id.tv_two_craft_select;
      AppCompatTextView tvTwoCraftSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoCraftSelect == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed; the cast then requires the root itself to be
      // a ConstraintLayout.
      return new IncludeCraftSelectTvBinding((ConstraintLayout) rootView, et, tvLeft,
          tvOneCraftSelect, tvThreeCraftSelect, tvTwoCraftSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
