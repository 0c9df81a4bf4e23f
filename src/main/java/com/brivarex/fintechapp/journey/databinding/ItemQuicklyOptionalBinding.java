/*
 * Gives typed access to the views of the item_quickly_optional layout: an ImageView, two TextViews
 * and a plain View under a ConstraintLayout root. inflate builds the tree and passes it to bind.
 * bind looks up each child by id in a fixed order and builds the binding only when all lookups
 * succeed. Otherwise it throws a NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemQuicklyOptionalBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkBoxOptional;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View view5;

  private ItemQuicklyOptionalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkBoxOptional, @NonNull TextView tvCode, @NonNull TextView tvName,
      @NonNull View view5) {
    this.rootView = rootView;
    this.checkBoxOptional = checkBoxOptional;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuicklyOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuicklyOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching stays false lets the inflater size the root for that
    // parent; if attachToParent is true, parent must then be non-null for addView.
    View root = inflater.inflate(R.layout.item_quickly_optional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuicklyOptionalBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is updated so the exception after the block names the view that was
    // absent.
    missingId: {
      id = R.id.check_box_optional;
      ImageView checkBoxOptional = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxOptional == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view class carrying this id is accepted.
      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemQuicklyOptionalBinding((ConstraintLayout) rootView, checkBoxOptional, tvCode,
          tvName, view5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
