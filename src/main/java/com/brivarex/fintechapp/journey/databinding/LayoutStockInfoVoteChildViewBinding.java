/*
 * Binds the layout_stock_info_vote_child_view layout to one ProgressBar and four TextViews beneath
 * a LinearLayoutCompat root. inflate builds the view tree and passes it to bind. bind looks up
 * pb_vote, tv_name, tv_number, name_text and number_text in that order, and builds the binding
 * only if all five exist.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class LayoutStockInfoVoteChildViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ProgressBar pbVote;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Filled from name_text, an id distinct from tv_name, so the layout must define both and the two
   * fields refer to different views.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numberText;

  private LayoutStockInfoVoteChildViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressBar pbVote, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView nameText,
      @NonNull TextView numberText) {
    this.rootView = rootView;
    this.pbVote = pbVote;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.nameText = nameText;
    this.numberText = numberText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStockInfoVoteChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStockInfoVoteChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only supplies LayoutParams during inflation; the view joins it only
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_stock_info_vote_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStockInfoVoteChildViewBinding bind(@NonNull View rootView) {
    int id;
    // If the pb_vote lookup returns null, the block is left at once with id still equal to
    // R.id.pb_vote. The message then reports that name, and none of the TextViews are searched.
    missingId: {
      id = R.id.pb_vote;
      ProgressBar pbVote = ViewBindings.findChildViewById(rootView, id);
      if (pbVote == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.number_text;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayoutCompat, and rootView must be that
      // root, since all lookups search beneath it.
      return new LayoutStockInfoVoteChildViewBinding((LinearLayoutCompat) rootView, pbVote, tvName,
          tvNumber, nameText, numberText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
