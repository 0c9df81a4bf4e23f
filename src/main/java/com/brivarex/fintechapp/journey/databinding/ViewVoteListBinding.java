/*
 * Binds a layout rooted in a ConstraintLayout with ten children, one of them an included layout
 * wrapped in its own binding. The inflate methods build a detached view tree and attach it to a
 * parent only on request. bind then looks up the children in a fixed order, stopping at the first
 * one that is absent. The shared local id records which lookup is running, so the exception names
 * the first missing view. Unlike the merge-style bindings, the root here is the inflated view
 * itself, so callers reach it through getRoot.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewVoteListBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return it without a cast; bind casts the incoming
   * root to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivExpand;

  /**
   * Holds a nested binding rather than a view, giving access to the included layout's own views
   * through one field.
   */
  @NonNull
  public final IncludeLiveshowLotteryBinding liveLottery;

  @NonNull
  public final RecyclerView rvVote;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvMaxEnd;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVote;

  @NonNull
  public final View viewExpandBg;

  private ViewVoteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivExpand,
      @NonNull IncludeLiveshowLotteryBinding liveLottery, @NonNull RecyclerView rvVote,
      @NonNull TextView tvEndTime, @NonNull TextView tvExpand, @NonNull TextView tvMaxEnd,
      @NonNull TextView tvTitle, @NonNull TextView tvVote, @NonNull View viewExpandBg) {
    this.rootView = rootView;
    this.container = container;
    this.ivExpand = ivExpand;
    this.liveLottery = liveLottery;
    this.rvVote = rvVote;
    this.tvEndTime = tvEndTime;
    this.tvExpand = tvExpand;
    this.tvMaxEnd = tvMaxEnd;
    this.tvTitle = tvTitle;
    this.tvVote = tvVote;
    this.viewExpandBg = viewExpandBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root has no layout parameters from a
   * container.
   */
  @NonNull
  public static ViewVoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters and
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.view_vote_list, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoteListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.live_lottery;
      // The include is found as a plain View so its contents can be handed to the nested binding's
      // bind.
      View liveLottery = ViewBindings.findChildViewById(rootView, id);
      if (liveLottery == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws propagates
      // before rv_vote and the later views are checked.
      IncludeLiveshowLotteryBinding binding_liveLottery = IncludeLiveshowLotteryBinding.bind(liveLottery);

      id = R.id.rv_vote;
      RecyclerView rvVote = ViewBindings.findChildViewById(rootView, id);
      if (rvVote == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_max_end;
      TextView tvMaxEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxEnd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vote;
      TextView tvVote = ViewBindings.findChildViewById(rootView, id);
      if (tvVote == null) {
        break missingId;
      }

      id = R.id.view_expand_bg;
      View viewExpandBg = ViewBindings.findChildViewById(rootView, id);
      if (viewExpandBg == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException even when every child exists.
      return new ViewVoteListBinding((ConstraintLayout) rootView, container, ivExpand,
          binding_liveLottery, rvVote, tvEndTime, tvExpand, tvMaxEnd, tvTitle, tvVote,
          viewExpandBg);
    }
    // Only reached through a break, so id is the first ID in the sequence whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
