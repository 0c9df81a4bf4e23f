/*
 * Binds include_craft_str_tv, a ConstraintLayout root with an etRight of the app's
 * LimitStrNoPhizEt type and three AppCompatTextViews. inflate produces the root and passes it to
 * bind, which resolves the four children by id and throws on the first missing one, so the
 * returned object holds no null view.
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

public final class IncludeCraftStrTvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LimitStrNoPhizEt etRight;

  @NonNull
  public final AppCompatTextView tvCraftUnit;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvOneCraftSelect;

  private IncludeCraftStrTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull LimitStrNoPhizEt etRight, @NonNull AppCompatTextView tvCraftUnit,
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
  public static IncludeCraftStrTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCraftStrTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root only because attach is false here; attaching is then
    // done by hand with addView, so bind always searches the new layout and not the parent.
    View root = inflater.inflate(R.layout.include_craft_str_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCraftStrTvBinding bind(@NonNull View rootView) {
    int id;
    // The order is et_right, tv_craft_unit, tv_left, tv_one_craft_select. If et_right is present
    // but tv_craft_unit is not, the break leaves id at R.id.tv_craft_unit and the remaining two
    // lookups are skipped.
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

      return new IncludeCraftStrTvBinding((ConstraintLayout) rootView, etRight, tvCraftUnit,
          tvLeft, tvOneCraftSelect);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
