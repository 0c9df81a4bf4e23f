/*
 * Gives typed access to the item_recommend_img4 layout: a ConstraintLayout root with four
 * RoundImageViews. The inflate overloads build the tree from the layout resource, may attach it to
 * a parent, and hand it to bind. bind checks img_item1 through img_item4 in order. It builds the
 * binding only when all four are found, and otherwise throws a NullPointerException naming the
 * first id that found nothing.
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

public final class ItemRecommendImg4Binding implements ViewBinding {
  /**
   * Exposed through getRoot only; bind fills it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView imgItem1;

  @NonNull
  public final RoundImageView imgItem2;

  @NonNull
  public final RoundImageView imgItem3;

  @NonNull
  public final RoundImageView imgItem4;

  private ItemRecommendImg4Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView imgItem1, @NonNull RoundImageView imgItem2,
      @NonNull RoundImageView imgItem3, @NonNull RoundImageView imgItem4) {
    this.rootView = rootView;
    this.imgItem1 = imgItem1;
    this.imgItem2 = imgItem2;
    this.imgItem3 = imgItem3;
    this.imgItem4 = imgItem4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendImg4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendImg4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params alone; attaching is false here, and addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommend_img4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendImg4Binding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before every lookup, so after a break it names the view that was missing.
    // For example, if the first three are found and img_item4 is not, the message names
    // R.id.img_item4.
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

      id = R.id.img_item3;
      RoundImageView imgItem3 = ViewBindings.findChildViewById(rootView, id);
      if (imgItem3 == null) {
        break missingId;
      }

      id = R.id.img_item4;
      RoundImageView imgItem4 = ViewBindings.findChildViewById(rootView, id);
      if (imgItem4 == null) {
        break missingId;
      }

      // The root cast runs after all four lookups; a root that is not a ConstraintLayout throws
      // ClassCastException here instead of a missing-id message.
      return new ItemRecommendImg4Binding((ConstraintLayout) rootView, imgItem1, imgItem2, imgItem3,
          imgItem4);
    }
    // Converts the numeric id into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
