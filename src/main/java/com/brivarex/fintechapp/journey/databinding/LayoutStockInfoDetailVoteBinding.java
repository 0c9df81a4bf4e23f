/*
 * Binds the layout_stock_info_detail_vote layout to four TextViews and an InfoVoteView beneath a
 * LinearLayoutCompat root. Both inflate overloads inflate the layout without attaching it, add it
 * to the parent when asked, and then hand the root to bind. bind either returns a fully populated
 * binding or throws NullPointerException naming the first id it could not find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.leek.view.InfoVoteView;

public final class LayoutStockInfoDetailVoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvVoteEnd;

  @NonNull
  public final TextView tvVoteRunning;

  @NonNull
  public final TextView tvVoteTitle;

  @NonNull
  public final TextView tvVoteTotal;

  /**
   * Declared as InfoVoteView, so the view at vote_view must be that class or a subclass. Any other
   * class makes the lookup in bind throw ClassCastException.
   */
  @NonNull
  public final InfoVoteView voteView;

  private LayoutStockInfoDetailVoteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvVoteEnd, @NonNull TextView tvVoteRunning, @NonNull TextView tvVoteTitle,
      @NonNull TextView tvVoteTotal, @NonNull InfoVoteView voteView) {
    this.rootView = rootView;
    this.tvVoteEnd = tvVoteEnd;
    this.tvVoteRunning = tvVoteRunning;
    this.tvVoteTitle = tvVoteTitle;
    this.tvVoteTotal = tvVoteTotal;
    this.voteView = voteView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStockInfoDetailVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStockInfoDetailVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root and not parent; the
    // attachment, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.layout_stock_info_detail_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStockInfoDetailVoteBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order tv_vote_end, tv_vote_running, tv_vote_title, tv_vote_total,
    // vote_view. id keeps the last id tried, so the exception below names whichever one was
    // missing first.
    missingId: {
      id = R.id.tv_vote_end;
      TextView tvVoteEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteEnd == null) {
        break missingId;
      }

      id = R.id.tv_vote_running;
      TextView tvVoteRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteRunning == null) {
        break missingId;
      }

      id = R.id.tv_vote_title;
      TextView tvVoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_vote_total;
      TextView tvVoteTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteTotal == null) {
        break missingId;
      }

      id = R.id.vote_view;
      InfoVoteView voteView = ViewBindings.findChildViewById(rootView, id);
      if (voteView == null) {
        break missingId;
      }

      // The root element of the layout must be a LinearLayoutCompat, or this cast throws
      // ClassCastException after all five lookups have passed.
      return new LayoutStockInfoDetailVoteBinding((LinearLayoutCompat) rootView, tvVoteEnd,
          tvVoteRunning, tvVoteTitle, tvVoteTotal, voteView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
