/*
 * Finds the cover image and the description text of a single-entity item layout and keeps them
 * with the root LinearLayout. inflate builds the view tree and always ends in bind, which finds
 * both children under the root or throws. A binding that is returned therefore has both views.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding for itemview_hsbc_wealth_single_entity: the views of that layout that the code reaches, by id.
 */
public final class ItemviewHsbcWealthSingleEntityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView sivCover;

  @NonNull
  public final TextView tvDes;

  private ItemviewHsbcWealthSingleEntityBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView sivCover,
      @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.sivCover = sivCover;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewHsbcWealthSingleEntityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewHsbcWealthSingleEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done by hand so that bind gets
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.itemview_hsbc_wealth_single_entity, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewHsbcWealthSingleEntityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.sivCover;
      // The search covers only the views below rootView; a view with this id that is not a
      // ShapeableImageView makes the assignment throw ClassCastException.
      ShapeableImageView sivCover = ViewBindings.findChildViewById(rootView, id);
      if (sivCover == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new ItemviewHsbcWealthSingleEntityBinding((LinearLayout) rootView, sivCover, tvDes);
    }
    // id still holds the failed lookup. With sivCover present and tv_des absent, id is R.id.tv_des
    // and the message ends in a name of the form package:id/tv_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
