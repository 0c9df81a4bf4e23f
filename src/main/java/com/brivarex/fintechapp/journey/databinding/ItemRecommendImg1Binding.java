/*
 * Gives typed access to the item_recommend_img1 layout: a ConstraintLayout root with a single
 * RoundImageView child. inflate builds the tree and passes it to bind. bind either wraps the root
 * and child or throws a NullPointerException that names img_item1.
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

public final class ItemRecommendImg1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView imgItem1;

  private ItemRecommendImg1Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView imgItem1) {
    this.rootView = rootView;
    this.imgItem1 = imgItem1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendImg1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendImg1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; addView below attaches it, and that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_img1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendImg1Binding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break leaves id at R.id.img_item1.
    missingId: {
      id = R.id.img_item1;
      RoundImageView imgItem1 = ViewBindings.findChildViewById(rootView, id);
      if (imgItem1 == null) {
        break missingId;
      }

      // Casts the root only after the child is found; a root of another class throws
      // ClassCastException.
      return new ItemRecommendImg1Binding((ConstraintLayout) rootView, imgItem1);
    }
    // The message carries the resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
