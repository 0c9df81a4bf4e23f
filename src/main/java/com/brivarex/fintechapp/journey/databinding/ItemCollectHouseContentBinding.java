/*
 * Binds the collect house content item, whose root holds a content RecyclerView and an included
 * empty-state layout that is exposed as its own ViewEmptyBinding. bind checks the include first
 * and binds it, then checks the RecyclerView, throwing with the first missing id. Both inflate
 * methods end in bind.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemCollectHouseContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewEmptyBinding emptyBinding;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final ConstraintLayout containerLayout;

  private ItemCollectHouseContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewEmptyBinding emptyBinding, @NonNull RecyclerView contentRecyclerView,
      @NonNull ConstraintLayout containerLayout) {
    this.rootView = rootView;
    this.emptyBinding = emptyBinding;
    this.contentRecyclerView = contentRecyclerView;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectHouseContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectHouseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached but with the parent, so layout params are built for it. attachToParent
    // true then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_collect_house_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectHouseContentBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout, or the cast throws.
    ConstraintLayout containerLayout = (ConstraintLayout) rootView;
    // Each required child is looked up in turn; a missing one leaves its id for the error below.
    int id;
    missingId: {
      id = R.id.include_empty;
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      // The include is bound before the RecyclerView lookup, so this runs even when rv_content
      // turns out to be missing.
      ViewEmptyBinding emptyBinding = ViewEmptyBinding.bind(includeEmpty);

      id = R.id.rv_content;
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      // containerLayout fills both the private root and the public field.
      return new ItemCollectHouseContentBinding(containerLayout, emptyBinding,
          contentRecyclerView, containerLayout);
    }
    // id holds whichever of include_empty or rv_content was found absent first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
