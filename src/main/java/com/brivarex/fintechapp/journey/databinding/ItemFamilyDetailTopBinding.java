/*
 * Binds the two TextViews of the item_family_detail_top layout, tvFamilyProDetailChitNum and
 * tvFamilyProDetailTitle, to final fields. The inflate overloads create the tree and delegate to
 * bind. bind finds both views under the root and either returns a binding whose fields are all
 * non-null or throws, naming the missing id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemFamilyDetailTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvFamilyProDetailChitNum;

  @NonNull
  public final TextView tvFamilyProDetailTitle;

  private ItemFamilyDetailTopBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvFamilyProDetailChitNum, @NonNull TextView tvFamilyProDetailTitle) {
    this.rootLayout = rootLayout;
    this.tvFamilyProDetailChitNum = tvFamilyProDetailChitNum;
    this.tvFamilyProDetailTitle = tvFamilyProDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemFamilyDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root that bind expects; a
    // given parent only supplies layout params here, and it is required whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_family_detail_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyDetailTopBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which the error message names.
    int id;
    // tvFamilyProDetailChitNum is looked up first, so if both views are missing the error names
    // that one.
    missingId: {
      id = R.id.tvFamilyProDetailChitNum;
      TextView tvFamilyProDetailChitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyProDetailChitNum == null) {
        break missingId;
      }

      id = R.id.tvFamilyProDetailTitle;
      TextView tvFamilyProDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyProDetailTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails with ClassCastException.
      return new ItemFamilyDetailTopBinding((ConstraintLayout) rootView, tvFamilyProDetailChitNum,
          tvFamilyProDetailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
