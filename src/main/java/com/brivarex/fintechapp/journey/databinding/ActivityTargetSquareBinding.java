/*
 * Binds the activity_target_square layout, which has a ConstraintLayout root, to typed references
 * for a create button, a finish image button, a top image and an auto-polling list. inflate builds
 * the tree and calls bind. bind checks btn_create, ib_finish, iv_top and rv_content in that order,
 * and either returns the populated instance or throws naming the first missing id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.AutoPollRecyclerView;

public final class ActivityTargetSquareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCreate;

  @NonNull
  public final ImageButton ibFinish;

  @NonNull
  public final ImageView ivTop;

  /**
   * The view found under rv_content is assigned to AutoPollRecyclerView. Any class that is not
   * that type or a subclass fails with ClassCastException inside bind.
   */
  @NonNull
  public final AutoPollRecyclerView rvContent;

  private ActivityTargetSquareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCreate, @NonNull ImageButton ibFinish, @NonNull ImageView ivTop,
      @NonNull AutoPollRecyclerView rvContent) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.ibFinish = ibFinish;
    this.ivTop = ivTop;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTargetSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTargetSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so bind receives the layout root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_target_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTargetSquareBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first failure. If both btn_create and iv_top are missing, only
    // btn_create is reported.
    missingId: {
      id = R.id.btn_create;
      AppCompatButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.ib_finish;
      ImageButton ibFinish = ViewBindings.findChildViewById(rootView, id);
      if (ibFinish == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rv_content;
      AutoPollRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // All four lookups succeeded, and the root must be a ConstraintLayout for this cast to pass.
      return new ActivityTargetSquareBinding((ConstraintLayout) rootView, btnCreate, ibFinish,
          ivTop, rvContent);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
