/*
 * Gives typed access to the item_recommend_img3 layout: three RoundImageViews under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind. bind looks up img_item1,
 * img_item2 and img_item3 in that order, and either returns a binding holding all three or throws
 * a NullPointerException naming the first id it did not find.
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

public final class ItemRecommendImg3Binding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView imgItem1;

  @NonNull
  public final RoundImageView imgItem2;

  @NonNull
  public final RoundImageView imgItem3;

  private ItemRecommendImg3Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView imgItem1, @NonNull RoundImageView imgItem2,
      @NonNull RoundImageView imgItem3) {
    this.rootView = rootView;
    this.imgItem1 = imgItem1;
    this.imgItem2 = imgItem2;
    this.imgItem3 = imgItem3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendImg3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendImg3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call so that it happens only through addView below; that
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_img3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendImg3Binding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup exits this block immediately, so later ids are not checked. If
    // img_item2 is absent, img_item3 is never looked up and id stays R.id.img_item2.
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

      // Casting the root happens last; a root of another class throws ClassCastException after all
      // three children were found.
      return new ItemRecommendImg3Binding((ConstraintLayout) rootView, imgItem1, imgItem2,
          imgItem3);
    }
    // The resource name of the leftover id, not its number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
