/*
 * Binds the views of the item_vip_insurance_score_list_content layout to typed fields: an image, a
 * PriorityLinearLayout and three text views under a FrameLayout root. Both inflate overloads end
 * in bind, which resolves each child by id in a fixed order and builds an immutable holder, so
 * callers reach the views through these fields rather than repeated lookups.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.PriorityLinearLayout;

public final class ItemVipInsuranceScoreListContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final PriorityLinearLayout llTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind creates instances, and only after every lookup has succeeded, so each field holds a
   * non-null view.
   */
  private ItemVipInsuranceScoreListContentBinding(@NonNull FrameLayout rootLayout,
      @NonNull ImageView ivTip, @NonNull PriorityLinearLayout llTitle, @NonNull TextView tvDate,
      @NonNull TextView tvScore, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.ivTip = ivTip;
    this.llTitle = llTitle;
    this.tvDate = tvDate;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemVipInsuranceScoreListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not apply the root's layout_ attributes, so the caller
    // must supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipInsuranceScoreListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent is used only to build
    // layout params from the root's layout_ attributes; the add happens below.
    View root = inflater.inflate(R.layout.item_vip_insurance_score_list_content, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipInsuranceScoreListContentBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one leaves the block
    // with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ll_title;
      PriorityLinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout; it runs only after
      // all five lookups succeed.
      return new ItemVipInsuranceScoreListContentBinding((FrameLayout) rootView, ivTip, llTitle,
          tvDate, tvScore, tvTitle);
    }
    // Reached only through a break. For example, if iv_tip and ll_title were found but tv_date was
    // not, id holds tv_date, and getResourceName turns it into the package-qualified name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
