/*
 * Binds the item_benefit_activity layout, exposing one child, the cover image ivCover, next to its
 * LinearLayout root. The inflate overloads inflate the layout and hand the root to bind, which
 * looks the image up and either builds the binding or throws.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for item_benefit_activity: the views of that layout that the code reaches, by id.
 */
public final class ItemBenefitActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  private ItemBenefitActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBenefitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when the caller asked to attach: the inflater then returns
    // the inflated view rather than parent, and addView below does the attaching, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_benefit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenefitActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_cover;
      // findChildViewById searches rootView's descendants; null means nothing with iv_cover sits
      // under this root.
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view other than a LinearLayout.
      return new ItemBenefitActivityBinding((LinearLayout) rootView, ivCover);
    }
    // Only reached after the break, so id is iv_cover here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
