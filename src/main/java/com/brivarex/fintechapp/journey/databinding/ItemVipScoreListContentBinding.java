/*
 * Binds the item_vip_score_list_content layout to typed views: a FrameLayout root and five
 * children with the same names and types as in ItemVipScoreListBottomBinding, read from a
 * different layout resource. Both inflate overloads funnel into bind, and bind also works on a
 * view inflated elsewhere. A binding exists only after all five lookups succeed.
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

public final class ItemVipScoreListContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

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

  private ItemVipScoreListContentBinding(@NonNull FrameLayout root, @NonNull ImageView ivTip,
      @NonNull PriorityLinearLayout llTitle, @NonNull TextView tvDate, @NonNull TextView tvScore,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.ivTip = ivTip;
    this.llTitle = llTitle;
    this.tvDate = tvDate;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVipScoreListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipScoreListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets the parent shape the root's layout
    // params without adding it. addView then attaches the root only when asked, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_vip_score_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipScoreListContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in a fixed order, iv_tip first and tv_title last, and id tracks the current
      // one. The first null breaks out with id still naming that child.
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

      // Each typed assignment above, and this FrameLayout cast, fails with ClassCastException if
      // the layout puts a different view type under that id or at the root.
      return new ItemVipScoreListContentBinding((FrameLayout) rootView, ivTip, llTitle, tvDate,
          tvScore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
