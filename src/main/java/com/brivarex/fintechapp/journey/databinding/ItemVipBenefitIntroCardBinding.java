/*
 * Binds the item_vip_benefit_intro_card layout: one ImageView and two TextView children under a
 * ConstraintLayout root. inflate builds the tree, optionally adds it to the parent, and returns
 * bind's result. bind returns a holder only when all three ids are found, and otherwise throws a
 * NullPointerException naming the first id that is missing.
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

public final class ItemVipBenefitIntroCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvCategory;

  private ItemVipBenefitIntroCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull TextView titleTv, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.img = img;
    this.titleTv = titleTv;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBenefitIntroCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBenefitIntroCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters here; addView below attaches the root, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_benefit_intro_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBenefitIntroCardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, which is the one reported if that lookup fails.
    int id;
    // With three lookups there are three exits to the error lines; for example, a missing
    // tv_category leaves id at R.id.tv_category after img and title_tv are found.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ItemVipBenefitIntroCardBinding((ConstraintLayout) rootView, img, titleTv,
          tvCategory);
    }
    // Turns the missing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
