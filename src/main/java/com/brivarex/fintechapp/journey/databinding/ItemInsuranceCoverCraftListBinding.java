/*
 * Checks and wraps the insurance craft list item layout, a ConstraintLayout containing a
 * horizontal scroller, a delete label and a group of text fields. Both inflate overloads inflate
 * item_insurance_cover_craft_list and hand it to bind. bind uses the root itself as rootLayout and
 * looks up eleven children by id in a fixed order. The first child that is missing ends the walk
 * with a NullPointerException that names it, and getRoot exposes the root.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView;

public final class ItemInsuranceCoverCraftListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemInsuranceCoverCraftListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout clCraft,
      @NonNull TextView itemDelete, @NonNull CustomHorizontalScrollView itemHsl,
      @NonNull AppCompatTextView tvMoney, @NonNull AppCompatTextView tvMoneyMark,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNameMark,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvType, @NonNull View vLine) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceCoverCraftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceCoverCraftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes the returned view the ConstraintLayout root itself; addView below
    // needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_insurance_cover_craft_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceCoverCraftListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken directly instead of by id lookup, so it can never trigger the
      // missing-view error; a root that is not a ConstraintLayout fails here with
      // ClassCastException instead.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      ConstraintLayout clCraft = (ConstraintLayout) rootView.findViewById(id = R.id.cl_craft);
      if (clCraft == null) {
        break missingId;
      }

      TextView itemDelete = (TextView) rootView.findViewById(id = R.id.item_delete);
      if (itemDelete == null) {
        break missingId;
      }

      // This cast needs the layout to declare the project's CustomHorizontalScrollView at
      // item_hsl; a plain scroll view there would throw ClassCastException rather than the
      // missing-view error.
      CustomHorizontalScrollView itemHsl = (CustomHorizontalScrollView) rootView.findViewById(id = R.id.item_hsl);
      if (itemHsl == null) {
        break missingId;
      }

      AppCompatTextView tvMoney = (AppCompatTextView) rootView.findViewById(id = R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      AppCompatTextView tvMoneyMark = (AppCompatTextView) rootView.findViewById(id = R.id.tv_money_mark);
      if (tvMoneyMark == null) {
        break missingId;
      }

      AppCompatTextView tvName = (AppCompatTextView) rootView.findViewById(id = R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      AppCompatTextView tvNameMark = (AppCompatTextView) rootView.findViewById(id = R.id.tv_name_mark);
      if (tvNameMark == null) {
        break missingId;
      }

      AppCompatTextView tvStatus = (AppCompatTextView) rootView.findViewById(id = R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      AppCompatTextView tvTime = (AppCompatTextView) rootView.findViewById(id = R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      AppCompatTextView tvType = (AppCompatTextView) rootView.findViewById(id = R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // v_line is kept as a plain View, so any view type is accepted under that id.
      View vLine = rootView.findViewById(id = R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      // The same root object fills both the rootView and rootLayout parameters.
      return new ItemInsuranceCoverCraftListBinding(rootLayout, rootLayout, clCraft,
          itemDelete, itemHsl, tvMoney, tvMoneyMark, tvName, tvNameMark, tvStatus, tvTime, tvType,
          vLine);
    }
    // id still holds whichever of the eleven lookups returned null first, e.g. tv_status if
    // cl_craft through tv_name_mark were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
