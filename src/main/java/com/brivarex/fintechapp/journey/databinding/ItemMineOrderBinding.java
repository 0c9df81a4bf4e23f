/*
 * Builds a view binding for the item_mine_order layout. inflate creates the tree and bind checks
 * its two required children, btn_look and tv, in that order. bind then constructs the binding
 * around a root that must be a ConstraintLayout. If a child is missing, bind throws with that
 * child's resource name.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

/**
 * An instance exists only once both required children were found under the root.
 */
public final class ItemMineOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemMineOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLook, @NonNull ConstraintLayout mcl,
      @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and false leaves any attaching to the addView below.
    View root = inflater.inflate(R.layout.item_mine_order, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // If both children are missing, btn_look is reported, because it is checked first.
    missingId: {
      id = R.id.btn_look;
      AppCompatButton btnLook = rootView.findViewById(id);
      if (btnLook == null) {
        break missingId;
      }

      // The root doubles as this layout, so a root of another type fails here with
      // ClassCastException.
      ConstraintLayout mcl = (ConstraintLayout) rootView;

      id = R.id.tv;
      AppCompatTextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new ItemMineOrderBinding((ConstraintLayout) rootView, btnLook, mcl, tv);
    }
    // Reached only through a break, when id holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
