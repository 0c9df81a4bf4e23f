/*
 * Binds a layout of a ConstraintLayout root holding one required RecyclerView. inflate creates the
 * tree and optionally attaches it, then bind casts the root and finds the list by id. bind either
 * builds the binding or throws a NullPointerException whose message carries the resource name of
 * the list id.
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

public final class ItemCollectPensionDetailContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final RecyclerView contentList;

  private ItemCollectPensionDetailContentBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout rootContainer, @NonNull RecyclerView contentList) {
    this.rootLayout = rootLayout;
    this.rootContainer = rootContainer;
    this.contentList = contentList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemCollectPensionDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectPensionDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the addView below attaches it when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_collect_pension_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectPensionDetailContentBinding bind(@NonNull View rootView) {
    // A missing required child view ends the block and is reported by its resource name.
    int id;
    missingId: {
      // rootContainer is the cast root, the same object that getRoot returns.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // id is set before the lookup so that the code after the block knows which view was missing.
      id = R.id.rv_content;
      // The search runs below root, not on root itself; a view with this id of another type throws
      // ClassCastException on assignment.
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      return new ItemCollectPensionDetailContentBinding((ConstraintLayout) rootView, rootContainer,
          contentList);
    }
    // Runs only after the break, when rv_content was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
