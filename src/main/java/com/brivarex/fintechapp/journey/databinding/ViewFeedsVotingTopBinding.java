/*
 * Gives typed access to the seven required views of the view_feeds_voting_top layout, among them a
 * RecyclerView, a custom EmojiAppcompatTextView and a LinearLayoutCompat. inflateInto inflates the
 * layout into the given parent and then binds that parent, so getRoot returns the caller's
 * existing ViewGroup rather than a newly created view. bind does the lookups one after another,
 * and the first ID it cannot find stops the sequence and is named in a NullPointerException.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.sns.module.emoji.widget.EmojiAppcompatTextView;

public final class ViewFeedsVotingTopBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutCompat llSelectedComment;

  @NonNull
  public final RecyclerView rvChoice;

  @NonNull
  public final EmojiAppcompatTextView tvComment;

  @NonNull
  public final TextView tvGoVote;

  @NonNull
  public final TextView tvSeeComment;

  /**
   * Bound from R.id.tv_title; it is a separate view from tvVoteTitle, which comes from
   * R.id.tv_vote_title.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoteTitle;

  private ViewFeedsVotingTopBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat llSelectedComment, @NonNull RecyclerView rvChoice,
      @NonNull EmojiAppcompatTextView tvComment, @NonNull TextView tvGoVote,
      @NonNull TextView tvSeeComment, @NonNull TextView tvTitle, @NonNull TextView tvVoteTitle) {
    this.rootView = rootView;
    this.llSelectedComment = llSelectedComment;
    this.rvChoice = rvChoice;
    this.tvComment = tvComment;
    this.tvGoVote = tvGoVote;
    this.tvSeeComment = tvSeeComment;
    this.tvTitle = tvTitle;
    this.tvVoteTitle = tvVoteTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedsVotingTopBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent", before the inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent attaches the views to it, which is why the next line binds
    // parent rather than a returned root view.
    inflater.inflate(R.layout.view_feeds_voting_top, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFeedsVotingTopBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so the code after the labeled block knows which
    // view was missing without keeping any other state.
    int id;
    missingId: {
      id = R.id.llSelectedComment;
      LinearLayoutCompat llSelectedComment = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedComment == null) {
        break missingId;
      }

      id = R.id.rvChoice;
      RecyclerView rvChoice = ViewBindings.findChildViewById(rootView, id);
      if (rvChoice == null) {
        break missingId;
      }

      id = R.id.tvComment;
      // The field is typed as EmojiAppcompatTextView, so the view with this ID must be of that
      // class for the returned reference to be usable as one.
      EmojiAppcompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvGoVote;
      TextView tvGoVote = ViewBindings.findChildViewById(rootView, id);
      if (tvGoVote == null) {
        break missingId;
      }

      id = R.id.tvSeeComment;
      TextView tvSeeComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeComment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vote_title;
      TextView tvVoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteTitle == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups returned non-null views, so every public
      // field of the new binding is set.
      return new ViewFeedsVotingTopBinding(rootView, llSelectedComment, rvChoice, tvComment,
          tvGoVote, tvSeeComment, tvTitle, tvVoteTitle);
    }
    // For example, if rvChoice is absent, id is R.id.rvChoice, and the exception reads "Missing
    // required view with ID: " followed by that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
