/*
 * Binds view_feeds_pk: three container views held as plain View and seven TextViews, all under a
 * LinearLayout root. Inflation runs through inflate to bind, which checks the ten ids in
 * declaration order, the three layout_ ids first, and builds the binding only when each one
 * resolves. The first null lookup stops the search and raises an exception naming that id, so a
 * returned binding has every field non-null. Instances hold nothing but these references.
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

/**
 * View binding for view_feeds_pk: the views of that layout that the code reaches, by id.
 */
public final class ViewFeedsPkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three layout_ fields are typed View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View layoutOptionLeft;

  @NonNull
  public final View layoutOptionRight;

  @NonNull
  public final View layoutVoteOptions;

  @NonNull
  public final TextView tvHotStage;

  @NonNull
  public final TextView tvItemType;

  @NonNull
  public final TextView tvOptionLeft;

  @NonNull
  public final TextView tvOptionRight;

  @NonNull
  public final TextView tvOptionsDesc;

  @NonNull
  public final TextView tvPkTitle;

  @NonNull
  public final TextView tvSelectedResult;

  /**
   * Private; its sole caller is bind. Seven TextView parameters come in a row, so their order here
   * and in the call below must stay aligned, or texts land in the wrong fields with no compile
   * error.
   */
  private ViewFeedsPkBinding(@NonNull LinearLayout rootView,
      @NonNull View layoutOptionLeft,
      @NonNull View layoutOptionRight,
      @NonNull View layoutVoteOptions,
      @NonNull TextView tvHotStage,
      @NonNull TextView tvItemType,
      @NonNull TextView tvOptionLeft,
      @NonNull TextView tvOptionRight,
      @NonNull TextView tvOptionsDesc,
      @NonNull TextView tvPkTitle,
      @NonNull TextView tvSelectedResult) {
    this.rootView = rootView;
    this.layoutOptionLeft = layoutOptionLeft;
    this.layoutOptionRight = layoutOptionRight;
    this.layoutVoteOptions = layoutVoteOptions;
    this.tvHotStage = tvHotStage;
    this.tvItemType = tvItemType;
    this.tvOptionLeft = tvOptionLeft;
    this.tvOptionRight = tvOptionRight;
    this.tvOptionsDesc = tvOptionsDesc;
    this.tvPkTitle = tvPkTitle;
    this.tvSelectedResult = tvSelectedResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for no parent and no attach; the root's layout_ attributes then produce no
   * LayoutParams.
   */
  @NonNull
  public static ViewFeedsPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedsPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, shapes the root's LayoutParams even when attachToParent is false; the
    // root is attached only by the addView below.
    View root = inflater.inflate(R.layout.view_feeds_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedsPkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // layout_option_left is checked first, so its absence is reported even when other ids are
      // also missing.
      id = R.id.layout_option_left;
      View layoutOptionLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptionLeft == null) {
        break missingId;
      }

      id = R.id.layout_option_right;
      View layoutOptionRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptionRight == null) {
        break missingId;
      }

      id = R.id.layout_vote_options;
      View layoutVoteOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoteOptions == null) {
        break missingId;
      }

      // From here on the lookups expect TextView; a view of another class at one of these ids
      // raises ClassCastException rather than the missing-id exception.
      id = R.id.tv_hot_stage;
      TextView tvHotStage = ViewBindings.findChildViewById(rootView, id);
      if (tvHotStage == null) {
        break missingId;
      }

      id = R.id.tv_item_type;
      TextView tvItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemType == null) {
        break missingId;
      }

      id = R.id.tv_option_left;
      TextView tvOptionLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionLeft == null) {
        break missingId;
      }

      id = R.id.tv_option_right;
      TextView tvOptionRight = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionRight == null) {
        break missingId;
      }

      id = R.id.tv_options_desc;
      TextView tvOptionsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionsDesc == null) {
        break missingId;
      }

      id = R.id.tv_pk_title;
      TextView tvPkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPkTitle == null) {
        break missingId;
      }

      id = R.id.tv_selected_result;
      TextView tvSelectedResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedResult == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the root must be a LinearLayout for the
      // cast.
      return new ViewFeedsPkBinding((LinearLayout) rootView, layoutOptionLeft, layoutOptionRight, layoutVoteOptions, tvHotStage, tvItemType, tvOptionLeft, tvOptionRight, tvOptionsDesc, tvPkTitle, tvSelectedResult);
    }
    // Example: if the first nine ids resolve but tv_selected_result does not, id holds
    // R.id.tv_selected_result and the message ends with id/tv_selected_result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
