/*
 * Wraps a ConstraintLayout inflated from include_craft_select and keeps direct references to six
 * of its descendant views. Callers either use an inflate overload, which ends in bind, or pass an
 * already-inflated view straight to bind. bind looks each view up by id in a fixed order and
 * builds the object only when every lookup succeeded, so the public fields are never null once an
 * instance exists.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class IncludeCraftSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSelect;

  @NonNull
  public final AppCompatImageView ivSelectRight;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvSelectRight;

  @NonNull
  public final AppCompatTextView tvOneCraftSelect;

  @NonNull
  public final AppCompatTextView tvThreeCraftSelect;

  /**
   * Private, so bind is the only caller and has already rejected each null view before this runs.
   */
  private IncludeCraftSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelect, @NonNull AppCompatImageView ivSelectRight,
      @NonNull AppCompatTextView tvLeft, @NonNull AppCompatTextView tvSelectRight,
      @NonNull AppCompatTextView tvOneCraftSelect,
      @NonNull AppCompatTextView tvThreeCraftSelect) {
    this.tvOneCraftSelect = tvOneCraftSelect;
    this.tvThreeCraftSelect = tvThreeCraftSelect;
    this.rootView = rootView;
    this.clSelect = clSelect;
    this.ivSelectRight = ivSelectRight;
    this.tvLeft = tvLeft;
    this.tvSelectRight = tvSelectRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCraftSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCraftSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, because LayoutInflater would otherwise
    // return the parent instead of the inflated root, and bind would then search the wrong view.
    // Passing parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.include_craft_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCraftSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view not
    // found. For example, if cl_select and iv_select_right exist but tv_left does not, the block
    // exits at the tv_left check with id equal to R.id.tv_left, and the later lookups never run.
    missingId: {
      id = R.id.cl_select;
      ConstraintLayout clSelect = ViewBindings.findChildViewById(rootView, id);
      if (clSelect == null) {
        break missingId;
      }

      id = R.id.iv_select_right;
      AppCompatImageView ivSelectRight = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectRight == null) {
        break missingId;
      }

      id = R.id.tv_left;
      AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_select_right;
      AppCompatTextView tvSelectRight = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRight == null) {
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

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when all six children were found.
      return new IncludeCraftSelectBinding((ConstraintLayout) rootView, clSelect, ivSelectRight,
          tvLeft, tvSelectRight, tvOneCraftSelect, tvThreeCraftSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
