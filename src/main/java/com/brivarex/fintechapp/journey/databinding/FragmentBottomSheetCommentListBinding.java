/*
 * Binds the comment-list bottom sheet layout: a FrameLayout root, a mask container and a fragment
 * container. The rootContainer field is the root itself, so rootView and rootContainer refer to
 * the same FrameLayout. bind checks the two child ids in order and throws naming the first absent
 * one; inflate inflates the layout and then calls bind.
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

public final class FragmentBottomSheetCommentListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, exposed publicly under a second name; getRoot returns the same view.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final FrameLayout flMaskContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  private FragmentBottomSheetCommentListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootContainer, @NonNull FrameLayout flMaskContainer,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.flMaskContainer = flMaskContainer;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; attaching is done afterwards and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetCommentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any id check, so a root that is not a FrameLayout throws ClassCastException
      // rather than the missing-view exception below.
      FrameLayout rootContainer = (FrameLayout) rootView;

      // Only these two ids can be reported as missing; the id set here stays in place if the
      // lookup fails and the block is left.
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

      return new FragmentBottomSheetCommentListBinding((FrameLayout) rootView, rootContainer,
          flMaskContainer, fragmentContainer);
    }
    // Reached only after a break, with id holding the first child id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
