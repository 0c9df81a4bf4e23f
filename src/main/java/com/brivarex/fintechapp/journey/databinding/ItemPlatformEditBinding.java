/*
 * View binding for item_platform_edit, giving typed access to a name text and to delete and edit
 * icons, all AppCompat views under a ConstraintLayout root. Both inflate overloads end in bind.
 * bind resolves iv_delete, iv_edit and tv_name in that order and builds the holder, or throws a
 * NullPointerException for the first id it cannot find.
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

public final class ItemPlatformEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView deleteIcon;

  @NonNull
  public final AppCompatImageView editIcon;

  @NonNull
  public final AppCompatTextView name;

  private ItemPlatformEditBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView deleteIcon, @NonNull AppCompatImageView editIcon,
      @NonNull AppCompatTextView name) {
    this.rootLayout = rootLayout;
    this.deleteIcon = deleteIcon;
    this.editIcon = editIcon;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPlatformEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlatformEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item root, which is what bind needs.
    View root = inflater.inflate(R.layout.item_platform_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlatformEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search order only decides which id gets reported when more than one view is missing.
      id = R.id.iv_delete;
      AppCompatImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws.
      return new ItemPlatformEditBinding((ConstraintLayout) rootView, deleteIcon, editIcon, name);
    }
    // This turns the id left by the failing lookup into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
