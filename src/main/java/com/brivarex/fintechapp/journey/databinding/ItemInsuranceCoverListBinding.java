/*
 * Checks and wraps the insurance cover list item layout, a ConstraintLayout with a horizontal
 * scroller, a delete label, four images and four texts. Both inflate overloads inflate
 * item_insurance_cover_list and route it through bind. bind treats the root itself as rootLayout,
 * then walks eleven id lookups from cl_insurance_cover to tv_insurance_type. It builds the binding
 * only if all of them succeed, and getRoot returns the ConstraintLayout root.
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

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView;

public final class ItemInsuranceCoverListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemInsuranceCoverListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout clInsuranceCover,
      @NonNull TextView itemDelete, @NonNull CustomHorizontalScrollView itemHsl,
      @NonNull ImageView ivInsurance, @NonNull ImageView ivInsuranceBg,
      @NonNull ImageView ivInsuranceBottom, @NonNull ImageView ivInsuranceIcon,
      @NonNull TextView tvInsuranceMoney, @NonNull TextView tvInsuranceTime,
      @NonNull TextView tvInsuranceTitle, @NonNull TextView tvInsuranceType) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceCoverListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceCoverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate makes the returned view the layout root itself, which bind
    // casts; attaching afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_insurance_cover_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceCoverListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rootLayout is the root itself and needs no id check, so its only failure mode is a
      // ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      ConstraintLayout clInsuranceCover = (ConstraintLayout) rootView.findViewById(id = R.id.cl_insurance_cover);
      if (clInsuranceCover == null) {
        break missingId;
      }

      TextView itemDelete = (TextView) rootView.findViewById(id = R.id.item_delete);
      if (itemDelete == null) {
        break missingId;
      }

      // The layout must put CustomHorizontalScrollView at item_hsl; a different class found there
      // throws ClassCastException, not the missing-view NullPointerException.
      CustomHorizontalScrollView itemHsl = (CustomHorizontalScrollView) rootView.findViewById(id = R.id.item_hsl);
      if (itemHsl == null) {
        break missingId;
      }

      ImageView ivInsurance = (ImageView) rootView.findViewById(id = R.id.iv_insurance);
      if (ivInsurance == null) {
        break missingId;
      }

      ImageView ivInsuranceBg = (ImageView) rootView.findViewById(id = R.id.iv_insurance_bg);
      if (ivInsuranceBg == null) {
        break missingId;
      }

      ImageView ivInsuranceBottom = (ImageView) rootView.findViewById(id = R.id.iv_insurance_bottom);
      if (ivInsuranceBottom == null) {
        break missingId;
      }

      ImageView ivInsuranceIcon = (ImageView) rootView.findViewById(id = R.id.iv_insurance_icon);
      if (ivInsuranceIcon == null) {
        break missingId;
      }

      TextView tvInsuranceMoney = (TextView) rootView.findViewById(id = R.id.tv_insurance_money);
      if (tvInsuranceMoney == null) {
        break missingId;
      }

      TextView tvInsuranceTime = (TextView) rootView.findViewById(id = R.id.tv_insurance_time);
      if (tvInsuranceTime == null) {
        break missingId;
      }

      TextView tvInsuranceTitle = (TextView) rootView.findViewById(id = R.id.tv_insurance_title);
      if (tvInsuranceTitle == null) {
        break missingId;
      }

      TextView tvInsuranceType = (TextView) rootView.findViewById(id = R.id.tv_insurance_type);
      if (tvInsuranceType == null) {
        break missingId;
      }

      // rootLayout is passed twice because the root serves as both the binding root and the named
      // root-layout view.
      return new ItemInsuranceCoverListBinding(rootLayout, rootLayout, clInsuranceCover,
          itemDelete, itemHsl, ivInsurance, ivInsuranceBg, ivInsuranceBottom, ivInsuranceIcon,
          tvInsuranceMoney, tvInsuranceTime, tvInsuranceTitle, tvInsuranceType);
    }
    // Reports the first id in lookup order that was missing. For example, with iv_insurance_bg
    // absent the message ends in id/iv_insurance_bg, and the three lookups before it have already
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
