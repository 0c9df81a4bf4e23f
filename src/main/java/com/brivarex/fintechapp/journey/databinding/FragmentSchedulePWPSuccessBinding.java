/*
 * Wraps fragment_schedule_p_w_p_success, a RelativeLayout root with a ConstraintLayout content
 * area, an included toolbar, a poster ImageView and a LinearLayoutCompat title row. inflate builds
 * the tree and passes its root to bind, which resolves the ids in order. It stops at the first
 * missing one with a NullPointerException naming it. The included toolbar is not kept as a raw
 * view: bind wraps it in an IncludeToolbarBinding, so its children are reached through
 * includeTitle.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class FragmentSchedulePWPSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * A nested binding rather than a View; its getRoot() gives the included layout's root.
   */
  @NonNull
  public final IncludeToolbarBinding includeTitle;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final LinearLayoutCompat llTitle;

  private FragmentSchedulePWPSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull IncludeToolbarBinding includeTitle,
      @NonNull ImageView ivPoster, @NonNull LinearLayoutCompat llTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.includeTitle = includeTitle;
    this.ivPoster = ivPoster;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchedulePWPSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulePWPSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, so the
    // returned root is the same either way.
    View root = inflater.inflate(R.layout.fragment_schedule_p_w_p_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchedulePWPSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Runs only after include_title was found. Any exception from the nested bind propagates
      // from here, before iv_poster is looked up.
      IncludeToolbarBinding binding_includeTitle = IncludeToolbarBinding.bind(includeTitle);

      id = R.id.iv_poster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayoutCompat llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentSchedulePWPSuccessBinding((RelativeLayout) rootView, clContent,
          binding_includeTitle, ivPoster, llTitle);
    }
    // id still holds the failing lookup, e.g. R.id.ll_title if only the title row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
