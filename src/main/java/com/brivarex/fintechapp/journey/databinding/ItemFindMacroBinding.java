/*
 * Binds the item_find_macro layout, whose root is a FrameLayout, and exposes the inner
 * ConstraintLayout found by id. inflate creates the tree and defers to bind, which requires both
 * looked-up children and throws a NullPointerException naming the first absent one.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ItemFindMacroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Private; reached only from bind once both lookups have returned non-null views.
   */
  private ItemFindMacroBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView noMessageIcon) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindMacroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindMacroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater pick layout params for that container without
    // attaching; addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_find_macro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindMacroBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, leaving id at the view that was not found.
    missingId: {
      id = R.id.item_find_marco_root;
      ConstraintLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.iv_no_message;
      ImageView noMessageIcon = rootView.findViewById(id);
      if (noMessageIcon == null) {
        break missingId;
      }

      return new ItemFindMacroBinding((FrameLayout) rootView, rootLayout, noMessageIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
