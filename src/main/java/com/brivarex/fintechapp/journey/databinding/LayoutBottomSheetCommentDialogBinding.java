/*
 * Binds layout_bottom_sheet_comment_dialog, a FrameLayout root holding two FrameLayout children
 * that are found by id. Unlike those children, rootContainer is the root view itself, cast rather
 * than searched for, so rootContainer and getRoot return the same object.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class LayoutBottomSheetCommentDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMaskContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Refers to the same FrameLayout as rootView, set from the cast at the start of bind.
   */
  @NonNull
  public final FrameLayout rootContainer;

  private LayoutBottomSheetCommentDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMaskContainer, @NonNull FrameLayout fragmentContainer,
      @NonNull FrameLayout rootContainer) {
    this.rootView = rootView;
    this.flMaskContainer = flMaskContainer;
    this.fragmentContainer = fragmentContainer;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_sheet_comment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetCommentDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout fails with a
      // ClassCastException before a missing child could be reported; no null check is needed
      // because the root is already in hand.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.fl_mask_container;
      FrameLayout flMaskContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMaskContainer == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The first and last arguments are the same view, cast twice.
      return new LayoutBottomSheetCommentDialogBinding((FrameLayout) rootView, flMaskContainer,
          fragmentContainer, rootContainer);
    }
    // Only the two child lookups can reach this, with id naming whichever was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
