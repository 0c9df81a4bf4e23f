/*
 * Binds the views of R.layout.sns_share_layout_vote_info to typed, final fields. inflate creates
 * the tree without attaching it during inflation and hands it to bind. bind checks the required
 * ids in order and either builds the binding or throws naming the first one missing. getRoot and
 * rootLayout both return the same root ConstraintLayout.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class SnsShareLayoutVoteInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Only the view is bound here. This class sets no adapter or layout manager on it, so callers
   * must supply those before items can show.
   */
  @NonNull
  public final RecyclerView recyclerOptions;

  @NonNull
  public final TextView tvJoinCount;

  @NonNull
  public final TextView tvVoteDesc;

  @NonNull
  public final TextView tvVoteEndTime;

  @NonNull
  public final TextView tvVoteStatus;

  @NonNull
  public final TextView tvVoteTitle;

  @NonNull
  public final TextView tvVoteHot;

  @NonNull
  public final TextView tvVoteIntro;

  /**
   * Private, so instances come only from bind after every lookup has passed its null check.
   */
  private SnsShareLayoutVoteInfoBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView recyclerOptions,
      @NonNull TextView tvJoinCount, @NonNull TextView tvVoteDesc, @NonNull TextView tvVoteEndTime,
      @NonNull TextView tvVoteStatus, @NonNull TextView tvVoteTitle,
      @NonNull TextView tvVoteHot,
      @NonNull TextView tvVoteIntro) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.recyclerOptions = recyclerOptions;
    this.tvJoinCount = tvJoinCount;
    this.tvVoteDesc = tvVoteDesc;
    this.tvVoteEndTime = tvVoteEndTime;
    this.tvVoteStatus = tvVoteStatus;
    this.tvVoteTitle = tvVoteTitle;
    this.tvVoteHot = tvVoteHot;
    this.tvVoteIntro = tvVoteIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SnsShareLayoutVoteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it directly.
   * Inflation itself never attaches.
   */
  @NonNull
  public static SnsShareLayoutVoteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sns_share_layout_vote_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets id before each lookup, and every break follows such an assignment, so the throw path
   * always has an id. For example, if tv_vote_status is missing, id equals R.id.tv_vote_status
   * when the break runs.
   */
  @NonNull
  public static SnsShareLayoutVoteInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Runs before any id is assigned or any lookup is made. A root that is not a
      // ConstraintLayout fails here with ClassCastException, not with the missing-view exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.recycler_options;
      RecyclerView recyclerOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOptions == null) {
        break missingId;
      }

      id = R.id.tv_join_count;
      TextView tvJoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCount == null) {
        break missingId;
      }

      id = R.id.tv_vote_desc;
      TextView tvVoteDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteDesc == null) {
        break missingId;
      }

      id = R.id.tv_vote_end_time;
      TextView tvVoteEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteEndTime == null) {
        break missingId;
      }

      id = R.id.tv_vote_status;
      TextView tvVoteStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteStatus == null) {
        break missingId;
      }

      id = R.id.tv_vote_title;
      TextView tvVoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_vote_hot;
      TextView tvVoteHot = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteHot == null) {
        break missingId;
      }

      id = R.id.tv_vote_intro;
      TextView tvVoteIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteIntro == null) {
        break missingId;
      }

      // Seven TextView parameters are adjacent in the constructor, so this argument order must
      // match it or views would bind to the wrong fields without a compile error.
      return new SnsShareLayoutVoteInfoBinding((ConstraintLayout) rootView, rootLayout,
          recyclerOptions, tvJoinCount, tvVoteDesc, tvVoteEndTime, tvVoteStatus, tvVoteTitle, tvVoteHot, tvVoteIntro);
    }
    // Turns the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
