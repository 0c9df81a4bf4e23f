/*
 * Binds the loading layout, a LinearLayout root holding one skeleton ImageView, to typed fields.
 * inflate creates the tree and passes it to bind. bind requires that image and throws with its
 * resource name if it is absent. root and rootView refer to the same LinearLayout.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class LoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivSkeletonDiagram;

  /**
   * The same object as root, because bind passes the cast root view for both.
   */
  @NonNull
  public final LinearLayout rootView;

  private LoadingLayoutBinding(@NonNull LinearLayout root, @NonNull ImageView ivSkeletonDiagram,
      @NonNull LinearLayout rootView) {
    this.root = root;
    this.ivSkeletonDiagram = ivSkeletonDiagram;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // This is the only required child, so a failed lookup always reports iv_skeleton_diagram.
      id = R.id.iv_skeleton_diagram;
      ImageView ivSkeletonDiagram = ViewBindings.findChildViewById(rootView, id);
      if (ivSkeletonDiagram == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new LoadingLayoutBinding((LinearLayout) rootView, ivSkeletonDiagram, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
