/*
 * Binds the item_home_leek_hot_index layout, rooted at a LinearLayoutCompat, to its ll_parent
 * LinearLayout and its ViewFlipper. inflate builds the tree, adds it to the given ViewGroup only
 * when attachToParent is true, and passes the root to bind. bind throws a NullPointerException
 * naming the first of the two ids it cannot find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemHomeLeekHotIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This llParent is the child LinearLayout ll_parent, not the ViewGroup passed to inflate.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ViewFlipper viewFlipper;

  private ItemHomeLeekHotIndexBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout llParent, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLeekHotIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLeekHotIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup llParent, boolean attachToParent) {
    // Here llParent is the method parameter, the container that may receive the new root. It is
    // read only for layout params during inflation and must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_home_leek_hot_index, llParent, false);
    if (attachToParent) {
      llParent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLeekHotIndexBinding bind(@NonNull View rootView) {
    // A view that is not found breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      // ll_parent is checked first, so if both views are missing the error names ll_parent.
      id = R.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of another class surfaces as
      // ClassCastException rather than the missing-id error.
      return new ItemHomeLeekHotIndexBinding((LinearLayoutCompat) rootView, llParent, viewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
