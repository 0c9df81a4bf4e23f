/*
 * Gives typed access to the activity_find layout: its root LinearLayout and six views located by
 * id beneath it. Both inflate overloads build the tree and hand it to bind. bind resolves the ids
 * in field order and constructs the binding only once all six are present; otherwise it throws.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for activity_find: the views of that layout that the code reaches, by id.
 */
public final class ActivityFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * contentLayout and statusPlaceholder are held as plain View, so callers reach only View methods
   * on them unless they cast.
   */
  @NonNull
  public final View contentLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivKankanBg;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final View statusPlaceholder;

  @NonNull
  public final TextView tvKankanTitle;

  private ActivityFindBinding(@NonNull LinearLayout rootView,
      @NonNull View contentLayout,
      @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivKankanBg,
      @NonNull RelativeLayout rlParent,
      @NonNull View statusPlaceholder,
      @NonNull TextView tvKankanTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.frameLayout = frameLayout;
    this.ivKankanBg = ivKankanBg;
    this.rlParent = rlParent;
    this.statusPlaceholder = statusPlaceholder;
    this.tvKankanTitle = tvKankanTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with its parent known but not attached. The one-argument inflate passes
    // null and false, so it yields a detached tree for which the inflater derives no layout params
    // from any parent.
    View root = inflater.inflate(R.layout.activity_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Worked case: if content_layout and frame_layout resolve but iv_kankan_bg does not, id still
    // holds R.id.iv_kankan_bg when the break fires, so the exception below names that resource.
    missingId: {
      id = R.id.content_layout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_kankan_bg;
      // The lookup is generic, so its result is cast to the declared type on assignment. A view of
      // another class carrying this id throws ClassCastException here rather than taking the
      // missing-view path.
      ImageView ivKankanBg = ViewBindings.findChildViewById(rootView, id);
      if (ivKankanBg == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.status_placeholder;
      View statusPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (statusPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_kankan_title;
      TextView tvKankanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKankanTitle == null) {
        break missingId;
      }

      // All six locals are non-null at this point because each null check above breaks out first;
      // the arguments must stay in constructor order.
      return new ActivityFindBinding((LinearLayout) rootView, contentLayout, frameLayout, ivKankanBg, rlParent, statusPlaceholder, tvKankanTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
