/*
 * Gives typed access to the item_recommend_img2 layout: a ConstraintLayout root holding two
 * RoundImageViews. The inflate overloads build the tree and pass it to bind. bind looks up
 * img_item1 and then img_item2, and builds the binding only if both are found. Otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundImageView;

public final class ItemRecommendImg2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView imgItem1;

  @NonNull
  public final RoundImageView imgItem2;

  private ItemRecommendImg2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView imgItem1, @NonNull RoundImageView imgItem2) {
    this.rootView = rootView;
    this.imgItem1 = imgItem1;
    this.imgItem2 = imgItem2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendImg2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendImg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params; when attachToParent is true it must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_recommend_img2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendImg2Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If img_item1 is found but img_item2 is not, the break
    // leaves id at R.id.img_item2.
    missingId: {
      id = R.id.img_item1;
      RoundImageView imgItem1 = ViewBindings.findChildViewById(rootView, id);
      if (imgItem1 == null) {
        break missingId;
      }

      id = R.id.img_item2;
      RoundImageView imgItem2 = ViewBindings.findChildViewById(rootView, id);
      if (imgItem2 == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ItemRecommendImg2Binding((ConstraintLayout) rootView, imgItem1, imgItem2);
    }
    // Maps the leftover id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
