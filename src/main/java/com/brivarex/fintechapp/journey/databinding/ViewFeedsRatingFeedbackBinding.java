/*
 * Gives typed access to the LinearLayout root of view_feeds_rating_feedback and seven descendants:
 * a CommonRatingBar, a plain View rating_hint and five TextViews. Each inflate overload ends in
 * bind, which resolves the ids in declaration order starting with ratingBar and only then
 * constructs the binding, so no instance exists with a view left unresolved.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.home.view.newhome.CommonRatingBar;

/**
 * View binding for view_feeds_rating_feedback: the views of that layout that the code reaches, by id.
 */
public final class ViewFeedsRatingFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CommonRatingBar, so the view with id ratingBar in the layout must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CommonRatingBar ratingBar;

  /**
   * Held as a plain View; code working with rating_hint gets only View methods unless it casts.
   */
  @NonNull
  public final View ratingHint;

  @NonNull
  public final TextView ratingSubtitle;

  @NonNull
  public final TextView ratingTitle;

  @NonNull
  public final TextView tvFeedbackTip;

  @NonNull
  public final TextView tvLeaveMessage;

  @NonNull
  public final TextView tvStarDesc;

  private ViewFeedsRatingFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull CommonRatingBar ratingBar,
      @NonNull View ratingHint,
      @NonNull TextView ratingSubtitle,
      @NonNull TextView ratingTitle,
      @NonNull TextView tvFeedbackTip,
      @NonNull TextView tvLeaveMessage,
      @NonNull TextView tvStarDesc) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.ratingHint = ratingHint;
    this.ratingSubtitle = ratingSubtitle;
    this.ratingTitle = ratingTitle;
    this.tvFeedbackTip = tvFeedbackTip;
    this.tvLeaveMessage = tvLeaveMessage;
    this.tvStarDesc = tvStarDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedsRatingFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and its XML layout parameters unresolved
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedsRatingFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_feeds_rating_feedback, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedsRatingFeedbackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still set to that view; for example, if ratingBar,
    // rating_hint and rating_subtitle are found but rating_title is not, the exception names
    // rating_title.
    missingId: {
      id = R.id.ratingBar;
      CommonRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_hint;
      View ratingHint = ViewBindings.findChildViewById(rootView, id);
      if (ratingHint == null) {
        break missingId;
      }

      id = R.id.rating_subtitle;
      TextView ratingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingSubtitle == null) {
        break missingId;
      }

      id = R.id.rating_title;
      TextView ratingTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitle == null) {
        break missingId;
      }

      id = R.id.tv_feedback_tip;
      TextView tvFeedbackTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTip == null) {
        break missingId;
      }

      id = R.id.tv_leave_message;
      TextView tvLeaveMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveMessage == null) {
        break missingId;
      }

      id = R.id.tv_star_desc;
      TextView tvStarDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStarDesc == null) {
        break missingId;
      }

      return new ViewFeedsRatingFeedbackBinding((LinearLayout) rootView, ratingBar, ratingHint, ratingSubtitle, ratingTitle, tvFeedbackTip, tvLeaveMessage, tvStarDesc);
    }
    // getResourceName returns the full package:type/entry name and itself throws
    // Resources.NotFoundException for an id without a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
