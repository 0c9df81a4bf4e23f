/*
 * Builds a view binding for the item_more_fund layout. inflate creates the tree and bind checks
 * the four required children in order. bind then wraps a root that must be a ConstraintLayout. If
 * a child is missing, bind throws with that child's resource name.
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

/**
 * An instance exists only after iv_right, line_a, line_b and textView4 were all found.
 */
public final class ItemMoreFundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemMoreFundBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRight,
      @NonNull View lineA, @NonNull View lineB, @NonNull TextView textView4) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params, and attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.item_more_fund, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreFundBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // If iv_right and textView4 are both missing, only iv_right is reported, because it comes
    // first.
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.line_a;
      // Fetched as plain View, so these two lookups accept any view type with the matching ID.
      View lineA = rootView.findViewById(id);
      if (lineA == null) {
        break missingId;
      }

      id = R.id.line_b;
      View lineB = rootView.findViewById(id);
      if (lineB == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      // The root cast happens only here, after all four lookups, so a wrong root type surfaces as
      // ClassCastException rather than a missing-view message.
      return new ItemMoreFundBinding((ConstraintLayout) rootView, ivRight, lineA, lineB,
          textView4);
    }
    // Names the first ID whose lookup returned null, for example one ending in id/line_b.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
