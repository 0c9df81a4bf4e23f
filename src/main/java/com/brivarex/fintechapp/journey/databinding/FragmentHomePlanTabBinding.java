/*
 * Binds the fragment_home_plan_tab layout, a FrameLayout root that holds a container FrameLayout
 * and an included skeleton diagram section. inflate creates the tree and passes it to bind. bind
 * resolves both children by ID and wraps the include in its own binding, or it throws naming the
 * missing ID.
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

public final class FragmentHomePlanTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is a child FrameLayout found under ID fl_container, a different view from the root
   * FrameLayout returned by getRoot.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final IncludeSkeletonDiagramBinding includeSkeletonDiagram;

  private FragmentHomePlanTabBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer,
      @NonNull IncludeSkeletonDiagramBinding includeSkeletonDiagram) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.includeSkeletonDiagram = includeSkeletonDiagram;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePlanTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePlanTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching it, so bind receives this layout's root. A true
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_plan_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePlanTabBinding bind(@NonNull View rootView) {
    int id;
    // The container is checked before the include, so if both are absent the message names
    // fl_container.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.include_skeleton_diagram;
      View includeSkeletonDiagram = ViewBindings.findChildViewById(rootView, id);
      if (includeSkeletonDiagram == null) {
        break missingId;
      }
      IncludeSkeletonDiagramBinding binding_includeSkeletonDiagram = IncludeSkeletonDiagramBinding.bind(includeSkeletonDiagram);

      // The cast needs the layout's root to be a FrameLayout. A different root type throws
      // ClassCastException here.
      return new FragmentHomePlanTabBinding((FrameLayout) rootView, flContainer,
          binding_includeSkeletonDiagram);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
