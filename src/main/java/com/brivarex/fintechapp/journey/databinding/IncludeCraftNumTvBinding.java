/*
 * Binds the include_craft_num_tv layout, whose root is a ConstraintLayout, to four typed child
 * views: one LimitStrNoPhizEt and three AppCompatTextViews. inflate builds the layout, and bind
 * finds the four views by ID. It either returns a complete binding or throws, naming the first ID
 * it could not find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.LimitStrNoPhizEt;

public final class IncludeCraftNumTvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as LimitStrNoPhizEt, so the view under R.id.et_right must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final LimitStrNoPhizEt etRight;

  @NonNull
  public final AppCompatTextView tvCraftUnit;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvOneCraftSelect;

  private IncludeCraftNumTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull LimitStrNoPhizEt etRight, @NonNull AppCompatTextView tvCraftUnit,
      @NonNull AppCompatTextView tvLeft,
      @NonNull AppCompatTextView tvOneCraftSelect) {
    // Assignment order does not matter; each parameter is stored in its same-named field.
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
  public static IncludeCraftNumTvBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated view stays detached and keeps no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCraftNumTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root, which bind casts; attaching, if
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.include_craft_num_tv, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCraftNumTvBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // Lookups run from et_right to tv_one_craft_select, and id is set before each one. If et_right
    // is present but tv_left is absent, the break leaves id at tv_left and the message names it.
    missingId: {
      id = R.id.et_right;
      LimitStrNoPhizEt etRight = ViewBindings.findChildViewById(rootView, id);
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

      // All four views were found. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new IncludeCraftNumTvBinding((ConstraintLayout) rootView, etRight, tvCraftUnit,
          tvLeft, tvOneCraftSelect);
    }
    // getResourceName gives the readable name of the failing ID, or throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
