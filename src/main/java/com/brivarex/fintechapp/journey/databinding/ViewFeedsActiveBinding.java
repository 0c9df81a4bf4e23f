/*
 * Binds view_feeds_active into a parent supplied by the caller and resolves nine children, two of
 * which are included sub-layouts that get their own bindings. inflate adds the layout to parent
 * and passes parent to bind as the root. bind finds each child by id, and for each include it
 * hands the found view to the nested binding's bind before moving on. The nested bindings are
 * stored in place of the raw views, so callers reach their children through includeStatusTag and
 * includeTag.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivarex.fintechapp.journey.R;

public final class ViewFeedsActiveBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrierBottom;

  /**
   * Built by ViewFeedsActiveLiveStatusTagBinding.bind from the include_status_tag view, so its
   * root is that view.
   */
  @NonNull
  public final ViewFeedsActiveLiveStatusTagBinding includeStatusTag;

  @NonNull
  public final ViewHomeFeedTopTagBinding includeTag;

  @NonNull
  public final ShapeableImageView ivPost;

  @NonNull
  public final Space spaceBottomEdge;

  @NonNull
  public final TextView tvActiveLocation;

  @NonNull
  public final TextView tvActiveName;

  @NonNull
  public final TextView tvActiveStartTime;

  @NonNull
  public final TextView tvRemainSeat;

  /**
   * Private. Only bind calls it, and bind passes nested bindings rather than the include views
   * themselves.
   */
  private ViewFeedsActiveBinding(@NonNull View rootView, @NonNull Barrier barrierBottom,
      @NonNull ViewFeedsActiveLiveStatusTagBinding includeStatusTag,
      @NonNull ViewHomeFeedTopTagBinding includeTag, @NonNull ShapeableImageView ivPost,
      @NonNull Space spaceBottomEdge, @NonNull TextView tvActiveLocation,
      @NonNull TextView tvActiveName, @NonNull TextView tvActiveStartTime,
      @NonNull TextView tvRemainSeat) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.includeStatusTag = includeStatusTag;
    this.includeTag = includeTag;
    this.ivPost = ivPost;
    this.spaceBottomEdge = spaceBottomEdge;
    this.tvActiveLocation = tvActiveLocation;
    this.tvActiveName = tvActiveName;
    this.tvActiveStartTime = tvActiveStartTime;
    this.tvRemainSeat = tvRemainSeat;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedsActiveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is added into parent and parent becomes rootView, so getRoot returns the
    // container passed in, not a new view.
    inflater.inflate(R.layout.view_feeds_active, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFeedsActiveBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.barrierBottom;
      // Barrier and Space are layout helpers but are still required. If either id is absent, bind
      // throws just as it does for any other child.
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.include_status_tag;
      View includeStatusTag = ViewBindings.findChildViewById(rootView, id);
      if (includeStatusTag == null) {
        break missingId;
      }
      // The nested bind runs right away and throws its own NullPointerException for a child
      // missing inside the include. For example, an include_status_tag without tv_live_status
      // fails naming tv_live_status, and include_tag is never reached. The nested bind also casts
      // the include root to LinearLayoutCompat.
      ViewFeedsActiveLiveStatusTagBinding binding_includeStatusTag = ViewFeedsActiveLiveStatusTagBinding.bind(includeStatusTag);

      id = R.id.include_tag;
      View includeTag = ViewBindings.findChildViewById(rootView, id);
      if (includeTag == null) {
        break missingId;
      }
      ViewHomeFeedTopTagBinding binding_includeTag = ViewHomeFeedTopTagBinding.bind(includeTag);

      id = R.id.iv_post;
      ShapeableImageView ivPost = ViewBindings.findChildViewById(rootView, id);
      if (ivPost == null) {
        break missingId;
      }

      id = R.id.space_bottom_edge;
      Space spaceBottomEdge = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottomEdge == null) {
        break missingId;
      }

      id = R.id.tvActiveLocation;
      TextView tvActiveLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveLocation == null) {
        break missingId;
      }

      id = R.id.tv_active_name;
      TextView tvActiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveName == null) {
        break missingId;
      }

      id = R.id.tv_active_start_time;
      TextView tvActiveStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveStartTime == null) {
        break missingId;
      }

      id = R.id.tv_remain_seat;
      TextView tvRemainSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainSeat == null) {
        break missingId;
      }

      // rootView is passed uncast, because this binding keeps its root as a plain View.
      return new ViewFeedsActiveBinding(rootView, barrierBottom, binding_includeStatusTag,
          binding_includeTag, ivPost, spaceBottomEdge, tvActiveLocation, tvActiveName,
          tvActiveStartTime, tvRemainSeat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
