/*
 * Binds the item_warranty_list_head layout. inflate creates the view tree, and bind checks that
 * the root is a ConstraintLayout and that the ivFamilyHead and tvFamilyHead ids exist in the tree.
 * It throws a NullPointerException naming the first absent id. The binding holds the root and
 * returns it from getRoot.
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

public final class ItemWarrantyListHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemWarrantyListHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout convertHead, @NonNull ImageView ivFamilyHead,
      @NonNull TextView tvFamilyHead) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarrantyListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarrantyListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root for bind. A true attachToParent then
    // adds it by hand and so needs a non-null parent.
    View root = inflater.inflate(R.layout.item_warranty_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarrantyListHeadBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // convertHead is the root cast, not a lookup; a root of another type fails here with
      // ClassCastException.
      ConstraintLayout convertHead = (ConstraintLayout) rootView;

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

      return new ItemWarrantyListHeadBinding((ConstraintLayout) rootView, convertHead, ivFamilyHead,
          tvFamilyHead);
    }
    // Names the last id tried; if ivFamilyHead is absent, tvFamilyHead is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
