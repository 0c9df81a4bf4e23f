/*
 * Binds a layout whose ConstraintLayout root holds an included empty-state layout and a
 * RecyclerView. bind finds the include by id and wraps it with ViewEmptyBinding.bind before it
 * looks up the list, so an exception from that nested bind propagates before the list is checked.
 * If either id is not found, the method throws with that id's resource name. rootContainer and
 * getRoot refer to the same view.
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

public final class ItemCollectOldAgeContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ViewEmptyBinding emptyBinding;

  @NonNull
  public final RecyclerView contentList;

  private ItemCollectOldAgeContentBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout rootContainer, @NonNull ViewEmptyBinding emptyBinding,
      @NonNull RecyclerView contentList) {
    this.rootLayout = rootLayout;
    this.rootContainer = rootContainer;
    this.emptyBinding = emptyBinding;
    this.contentList = contentList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemCollectOldAgeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectOldAgeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to resolve layout params, but attaches only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_collect_old_age_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectOldAgeContentBinding bind(@NonNull View rootView) {
    // A missing required child view ends the block and is reported by its resource name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // rather than a missing-id error.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.include_empty;
      // The include is found by the id set on it, and the view found is then wrapped in its own
      // binding.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      ViewEmptyBinding emptyBinding = ViewEmptyBinding.bind(emptyView);

      id = R.id.rv_content;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      return new ItemCollectOldAgeContentBinding((ConstraintLayout) rootView, rootContainer,
          emptyBinding, contentList);
    }
    // id still holds whichever of include_empty or rv_content was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
