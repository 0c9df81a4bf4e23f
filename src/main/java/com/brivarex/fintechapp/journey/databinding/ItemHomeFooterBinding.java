/*
 * Binds layout item_home_footer, a ConstraintLayout root with one required ImageView img_footer,
 * to a small typed holder. inflate builds the tree, and bind throws NullPointerException with the
 * resource name if the image is absent.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ItemHomeFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFooter;

  private ItemHomeFooterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgFooter) {
    this.rootView = rootView;
    this.imgFooter = imgFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attaching happens explicitly so bind receives
    // the item root.
    View root = inflater.inflate(R.layout.item_home_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single required view there is no labelled block: the check and throw sit inline, and
   * the root cast happens only after the lookup succeeds.
   */
  @NonNull
  public static ItemHomeFooterBinding bind(@NonNull View rootView) {
    int id = R.id.img_footer;
    ImageView imgFooter = rootView.findViewById(id);
    if (imgFooter == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemHomeFooterBinding((ConstraintLayout) rootView, imgFooter);
  }
}
