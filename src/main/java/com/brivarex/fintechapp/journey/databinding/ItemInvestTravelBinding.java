/*
 * Gives typed access to the root LinearLayout and sixteen child views of item_invest_travel,
 * without data binding variables or expressions. inflate creates the view tree and hands it to
 * bind, which looks up every child by id and builds the immutable binding through the private
 * constructor. bind can also be called on a view inflated elsewhere. No state is kept beyond the
 * final view references, and getRoot returns the view that bind received.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for item_invest_travel: the views of that layout that the code reaches, by id.
 */
public final class ItemInvestTravelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llEditReview;

  @NonNull
  public final LinearLayout llEmptyReview;

  @NonNull
  public final LinearLayout llReviewStatus;

  /**
   * The five score views are held as plain View, so any view type carrying these ids satisfies
   * bind.
   */
  @NonNull
  public final View score1;

  @NonNull
  public final View score2;

  @NonNull
  public final View score3;

  @NonNull
  public final View score4;

  @NonNull
  public final View score5;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIdea;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShare;

  /**
   * Also a plain View, so bind only checks that view_circle exists, not its class.
   */
  @NonNull
  public final View viewCircle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private ItemInvestTravelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShare,
      @NonNull LinearLayout llEditReview,
      @NonNull LinearLayout llEmptyReview,
      @NonNull LinearLayout llReviewStatus,
      @NonNull View score1,
      @NonNull View score2,
      @NonNull View score3,
      @NonNull View score4,
      @NonNull View score5,
      @NonNull TextView tvAmount,
      @NonNull TextView tvAssetName,
      @NonNull TextView tvDate,
      @NonNull TextView tvIdea,
      @NonNull TextView tvRemark,
      @NonNull TextView tvShare,
      @NonNull View viewCircle) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.llEditReview = llEditReview;
    this.llEmptyReview = llEmptyReview;
    this.llReviewStatus = llReviewStatus;
    this.score1 = score1;
    this.score2 = score2;
    this.score3 = score3;
    this.score4 = score4;
    this.score5 = score5;
    this.tvAmount = tvAmount;
    this.tvAssetName = tvAssetName;
    this.tvDate = tvDate;
    this.tvIdea = tvIdea;
    this.tvRemark = tvRemark;
    this.tvShare = tvShare;
    this.viewCircle = viewCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view that was passed to bind, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemInvestTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and the view is added by hand below.
    View root = inflater.inflate(R.layout.item_invest_travel, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Running bind on the fresh root means a layout missing one of the ids fails at inflation
    // time.
    return bind(root);
  }

  @NonNull
  public static ItemInvestTravelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup skip the return and fall through to the error path,
    // with id still holding the id that was not found.
    missingId: {
      id = R.id.iv_share;
      // findChildViewById searches the descendants of rootView but not rootView itself, and
      // returns null when nothing matches.
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_edit_review;
      LinearLayout llEditReview = ViewBindings.findChildViewById(rootView, id);
      if (llEditReview == null) {
        break missingId;
      }

      id = R.id.ll_empty_review;
      LinearLayout llEmptyReview = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyReview == null) {
        break missingId;
      }

      id = R.id.ll_review_status;
      LinearLayout llReviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (llReviewStatus == null) {
        break missingId;
      }

      // The score lookups run in order 1 to 5, so a layout missing both score2 and score4 is
      // reported for score2.
      id = R.id.score1;
      View score1 = ViewBindings.findChildViewById(rootView, id);
      if (score1 == null) {
        break missingId;
      }

      id = R.id.score2;
      View score2 = ViewBindings.findChildViewById(rootView, id);
      if (score2 == null) {
        break missingId;
      }

      id = R.id.score3;
      View score3 = ViewBindings.findChildViewById(rootView, id);
      if (score3 == null) {
        break missingId;
      }

      id = R.id.score4;
      View score4 = ViewBindings.findChildViewById(rootView, id);
      if (score4 == null) {
        break missingId;
      }

      id = R.id.score5;
      View score5 = ViewBindings.findChildViewById(rootView, id);
      if (score5 == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_asset_name;
      TextView tvAssetName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_idea;
      TextView tvIdea = ViewBindings.findChildViewById(rootView, id);
      if (tvIdea == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.view_circle;
      View viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups returned non-null, and the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemInvestTravelBinding((LinearLayout) rootView, ivShare, llEditReview, llEmptyReview, llReviewStatus, score1, score2, score3, score4, score5, tvAmount, tvAssetName, tvDate, tvIdea, tvRemark, tvShare, viewCircle);
    }
    // For example, if score3 is absent, the first eight lookups pass, id stays R.id.score3, and
    // getResourceName yields a name ending in id/score3 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an exception naming the first missing view and never a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
