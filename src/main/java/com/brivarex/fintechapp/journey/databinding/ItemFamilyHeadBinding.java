/*
 * Binds the item_family_head layout, whose ConstraintLayout root holds one image and one text
 * view. inflate creates the tree, and bind resolves the two child ids. bind returns a binding only
 * when both are present; otherwise it throws, naming the missing id. container and getRoot give
 * back the same root object.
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

public final class ItemFamilyHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same instance as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivFamilyHead;

  @NonNull
  public final TextView tvFamilyHead;

  private ItemFamilyHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivFamilyHead,
      @NonNull TextView tvFamilyHead) {
    this.rootView = rootView;
    this.container = container;
    this.ivFamilyHead = ivFamilyHead;
    this.tvFamilyHead = tvFamilyHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens through addView rather than the inflater, and it requires a non-null parent.
   */
  @NonNull
  public static ItemFamilyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_family_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with a
      // ClassCastException even when both ids exist.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // ivFamilyHead is checked first, so when both views are absent the error names ivFamilyHead.
      id = R.id.ivFamilyHead;
      ImageView ivFamilyHead = rootView.findViewById(id);
      if (ivFamilyHead == null) {
        break missingId;
      }

      id = R.id.tvFamilyHead;
      TextView tvFamilyHead = rootView.findViewById(id);
      if (tvFamilyHead == null) {
        break missingId;
      }

      return new ItemFamilyHeadBinding((ConstraintLayout) rootView, container, ivFamilyHead,
          tvFamilyHead);
    }
    // Reached only through a break; id still holds the failed lookup and is turned into its
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
