/*
 * Binds include_craft_tv, whose ConstraintLayout root holds one AppCompatEditText and three
 * AppCompatTextViews. The inflate overloads inflate the layout and delegate to bind, which looks
 * up the four children by id in a fixed order. An instance is created only when all four exist, so
 * its fields can be used without null checks.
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

public final class IncludeCraftTvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etRight;

  @NonNull
  public final AppCompatTextView tvCraftUnit;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvOneCraftSelect;

  /**
   * Only bind calls this, after each view has passed its null check.
   */
  private IncludeCraftTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etRight, @NonNull AppCompatTextView tvCraftUnit,
      @NonNull AppCompatTextView tvLeft,
      @NonNull AppCompatTextView tvOneCraftSelect) {
    this.tvOneCraftSelect = tvOneCraftSelect;
    this.rootView = rootView;
    this.etRight = etRight;
    this.tvCraftUnit = tvCraftUnit;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCraftTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCraftTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_craft_tv, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCraftTvBinding bind(@NonNull View rootView) {
    int id;
    // The order is et_right, tv_craft_unit, tv_left, tv_one_craft_select. With all four present
    // the block returns at its end; with only tv_one_craft_select missing, id is
    // R.id.tv_one_craft_select when the break happens.
    missingId: {
      id = R.id.et_right;
      AppCompatEditText etRight = ViewBindings.findChildViewById(rootView, id);
      if (etRight == null) {
        break missingId;
      }

      id = R.id.tv_craft_unit;
      AppCompatTextView tvCraftUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCraftUnit == null) {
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

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // the lookups have passed.
      return new IncludeCraftTvBinding((ConstraintLayout) rootView, etRight, tvCraftUnit, tvLeft, tvOneCraftSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
