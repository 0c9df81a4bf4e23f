/*
 * Resolves the family product screen's views under a ConstraintLayout root. The holder exposes the
 * top bar pieces, a PullScrollView and a RecyclerView. bind checks nine IDs in order and fails on
 * the first null with a NullPointerException carrying the resource name. Both inflate variants
 * delegate to bind after inflating without attaching.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.PullScrollView;

public final class ActivityFamilyProBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageButton ibTopLeft;

  @NonNull
  public final PullScrollView pullView;

  @NonNull
  public final RecyclerView rvFamilyPro;

  @NonNull
  public final ImageView topRightIvToTvLeft;

  @NonNull
  public final TextView topRightTv;

  @NonNull
  public final TextView topTv;

  /**
   * cltopTwo and topRightIv must exist in the layout but are not stored. The cltop argument is
   * kept under the differently cased field clTop.
   */
  private ActivityFamilyProBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltop, @NonNull ConstraintLayout cltopTwo,
      @NonNull ImageButton ibTopLeft, @NonNull PullScrollView pullView,
      @NonNull RecyclerView rvFamilyPro, @NonNull ImageView topRightIv,
      @NonNull ImageView topRightIvToTvLeft, @NonNull TextView topRightTv,
      @NonNull TextView topTv) {
    this.rootView = rootView;
    this.clTop = cltop;
    this.ibTopLeft = ibTopLeft;
    this.pullView = pullView;
    this.rvFamilyPro = rvFamilyPro;
    this.topRightIvToTvLeft = topRightIvToTvLeft;
    this.topRightTv = topRightTv;
    this.topTv = topTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToRoot argument stays false even when attaching; the explicit addView is what
    // joins root to parent.
    View root = inflater.inflate(R.layout.activity_family_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyProBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so a break carries the missing view's ID; a layout lacking
      // top_right_iv fails there even though that view is not exposed.
      id = R.id.cltop;
      ConstraintLayout cltop = rootView.findViewById(id);
      if (cltop == null) {
        break missingId;
      }

      id = R.id.cltopTwo;
      ConstraintLayout cltopTwo = rootView.findViewById(id);
      if (cltopTwo == null) {
        break missingId;
      }

      id = R.id.ibTopLeft;
      ImageButton ibTopLeft = rootView.findViewById(id);
      if (ibTopLeft == null) {
        break missingId;
      }

      id = R.id.pull_view;
      PullScrollView pullView = rootView.findViewById(id);
      if (pullView == null) {
        break missingId;
      }

      id = R.id.rvFamilyPro;
      RecyclerView rvFamilyPro = rootView.findViewById(id);
      if (rvFamilyPro == null) {
        break missingId;
      }

      // This lookup is a pure presence check: topRightIv is passed to the constructor and
      // discarded.
      id = R.id.top_right_iv;
      ImageView topRightIv = rootView.findViewById(id);
      if (topRightIv == null) {
        break missingId;
      }

      id = R.id.top_right_iv_to_tv_left;
      ImageView topRightIvToTvLeft = rootView.findViewById(id);
      if (topRightIvToTvLeft == null) {
        break missingId;
      }

      id = R.id.top_right_tv;
      TextView topRightTv = rootView.findViewById(id);
      if (topRightTv == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topTv = rootView.findViewById(id);
      if (topTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new ActivityFamilyProBinding((ConstraintLayout) rootView, cltop, cltopTwo, ibTopLeft,
          pullView, rvFamilyPro, topRightIv, topRightIvToTvLeft, topRightTv, topTv);
    }
    // The message names the resource behind id, for example the entry for pull_view if that view
    // is the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
