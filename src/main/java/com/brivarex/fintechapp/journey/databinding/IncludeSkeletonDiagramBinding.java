/*
 * Wraps include_skeleton_diagram, a LinearLayout root holding a skeleton image and an inner
 * LinearLayout. bind looks up iv_skeleton_diagram and then skeleton_layout, and builds the binding
 * only when both are found. Inflate always ends in bind, so a returned instance has both fields
 * set.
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

/**
 * View binding for include_skeleton_diagram: the views of that layout that the code reaches, by id.
 */
public final class IncludeSkeletonDiagramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSkeletonDiagram;

  /**
   * Held apart from rootView even though both are LinearLayouts; getRoot returns rootView, not
   * this one.
   */
  @NonNull
  public final LinearLayout skeletonLayout;

  private IncludeSkeletonDiagramBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSkeletonDiagram,
      @NonNull LinearLayout skeletonLayout) {
    this.rootView = rootView;
    this.ivSkeletonDiagram = ivSkeletonDiagram;
    this.skeletonLayout = skeletonLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSkeletonDiagramBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSkeletonDiagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_skeleton_diagram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSkeletonDiagramBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_skeleton_diagram;
      ImageView ivSkeletonDiagram = ViewBindings.findChildViewById(rootView, id);
      if (ivSkeletonDiagram == null) {
        break missingId;
      }

      id = R.id.skeleton_layout;
      LinearLayout skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      // Runs only when both lookups succeeded; the cast requires the root itself to be a
      // LinearLayout.
      return new IncludeSkeletonDiagramBinding((LinearLayout) rootView, ivSkeletonDiagram, skeletonLayout);
    }
    // id still names the lookup that broke out, for example R.id.skeleton_layout when only that
    // child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
