/*
 * Binds the item_biaodi_child layout, a ConstraintLayout root, to an image view, two text views
 * and a plain View. inflate creates the tree and delegates to bind. bind finds the four children
 * by id in order, then builds the binding or throws naming the first id it could not find. Callers
 * work with the public fields directly.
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

public final class ItemBiaodiChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkBoxOptional;

  /**
   * Field names differ from their ids: code is bound to R.id.tv_code and name to R.id.tv_name.
   */
  @NonNull
  public final TextView code;

  @NonNull
  public final TextView name;

  /**
   * Typed as plain View, so any widget class under R.id.view5 binds without a cast failure.
   */
  @NonNull
  public final View view5;

  private ItemBiaodiChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkBoxOptional, @NonNull TextView code, @NonNull TextView name,
      @NonNull View view5) {
    this.rootView = rootView;
    this.checkBoxOptional = checkBoxOptional;
    this.code = code;
    this.name = name;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBiaodiChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBiaodiChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, with parent used only for layout params.
    // The addView below then needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_biaodi_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBiaodiChildBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Each lookup sets id first, so a break reports the earliest absent view. If tv_code and
      // tv_name are both missing, the message names tv_code.
      id = R.id.check_box_optional;
      ImageView checkBoxOptional = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxOptional == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; another root class throws
      // ClassCastException here.
      return new ItemBiaodiChildBinding((ConstraintLayout) rootView, checkBoxOptional, code,
          name, view5);
    }
    // Reached only by a break. getResourceName yields the package:type/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
