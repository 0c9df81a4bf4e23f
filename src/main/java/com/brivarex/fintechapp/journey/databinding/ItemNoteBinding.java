/*
 * Holds the root LinearLayout of an inflated item_note layout and its four id-bearing children:
 * one AppCompatImageView and three TextViews. Both inflate overloads create the tree and pass its
 * root to bind. bind looks up each child and constructs the binding only when all four exist,
 * otherwise it throws with the name of the first missing id. Fields are final and assigned once in
 * the private constructor.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for item_note: the views of that layout that the code reaches, by id.
 */
public final class ItemNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView addIcon;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvType;

  private ItemNoteBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView addIcon,
      @NonNull TextView tvAdd,
      @NonNull TextView tvNote,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.tvAdd = tvAdd;
    this.tvNote = tvNote;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned root is the item's own view, not parent.
    // parent still supplies layout params, and the optional attach goes through addView.
    View root = inflater.inflate(R.layout.item_note, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.add_icon;
      // The typed assignment casts the found view, so an add_icon that is not an
      // AppCompatImageView throws ClassCastException here instead of being reported as missing.
      AppCompatImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout for this cast. If tv_type is missing, control
      // instead jumps to the throw below with id set to R.id.tv_type.
      return new ItemNoteBinding((LinearLayout) rootView, addIcon, tvAdd, tvNote, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
