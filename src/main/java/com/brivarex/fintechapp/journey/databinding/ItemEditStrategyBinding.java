/*
 * Binds the item_edit_strategy layout's four child views (two image views, a view with ID line and
 * a text view) to public fields, so a list item can be filled without repeated lookups. inflate
 * creates the view tree and delegates to bind. bind resolves each child by ID and only then builds
 * the instance, so a binding never holds a missing view.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemEditStrategyBinding implements ViewBinding {
  /**
   * Returned through getRoot; the cast in bind throws ClassCastException unless the root is a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivEdit;

  /**
   * Typed as plain View, so a child of any view class with ID line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemEditStrategyBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivEdit, @NonNull View line,
      @NonNull AppCompatTextView tvName) {
    this.root = root;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.line = line;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemEditStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. When attachToParent is true the parent must
    // be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_edit_strategy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditStrategyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Lookups run in field order. When several children are missing, the one reported is the
      // first in this sequence: iv_delete, then iv_edit, line and tv_name.
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemEditStrategyBinding((ConstraintLayout) rootView, ivDelete, ivEdit, line,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
