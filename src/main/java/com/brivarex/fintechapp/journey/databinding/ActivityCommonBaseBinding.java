/*
 * Gives typed access to the views of the activity_common_base layout: a RelativeLayout root
 * holding a shared title bar and a FrameLayout container. Callers get an instance from inflate,
 * which builds the view tree, or from bind, which wraps a tree that is already inflated. Both
 * routes end in bind, which resolves each child id and stops at the first one it cannot find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivityCommonBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * The title bar view is wrapped in its own binding, so its inner views are reached through this
   * field rather than by a separate id lookup here.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding commonTitleBar;

  @NonNull
  public final FrameLayout container;

  private ActivityCommonBaseBinding(@NonNull RelativeLayout root,
      @NonNull LayoutCommonTitleBarBinding commonTitleBar, @NonNull FrameLayout container) {
    this.root = root;
    this.commonTitleBar = commonTitleBar;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCommonBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching the view. Attachment
    // happens below only on request, and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_common_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found.
    missingId: {
      id = R.id.cl_activity_tool_bar;
      View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_commonTitleBar = LayoutCommonTitleBarBinding.bind(commonTitleBar);

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityCommonBaseBinding((RelativeLayout) rootView, binding_commonTitleBar,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
