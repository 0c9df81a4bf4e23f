/*
 * Binds the item_fragment_account_target layout: its root plus eight children, among them two
 * nested LinearLayouts, an ImageView, a plain View and four TextViews. bind looks the ids up one
 * by one and throws for the first one not found, so a returned binding holds all eight.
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
 * View binding for item_fragment_account_target: the views of that layout that the code reaches, by id.
 */
public final class ItemFragmentAccountTargetBinding implements ViewBinding {
  /**
   * Private and final; bind fills it by casting the passed root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTargetIcon;

  @NonNull
  public final LinearLayout moreInfoLayout;

  /**
   * Declared as plain View, so the binding places no class constraint on sort_handle beyond View.
   */
  @NonNull
  public final View sortHandle;

  @NonNull
  public final LinearLayout targetDetailLayout;

  @NonNull
  public final TextView targetVotedAmount;

  @NonNull
  public final TextView tvTargetAmount;

  @NonNull
  public final TextView tvTargetName;

  @NonNull
  public final TextView tvVotedPeriod;

  /**
   * Private, reached only through bind, so the fields are set once and never reassigned.
   */
  private ItemFragmentAccountTargetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTargetIcon,
      @NonNull LinearLayout moreInfoLayout,
      @NonNull View sortHandle,
      @NonNull LinearLayout targetDetailLayout,
      @NonNull TextView targetVotedAmount,
      @NonNull TextView tvTargetAmount,
      @NonNull TextView tvTargetName,
      @NonNull TextView tvVotedPeriod) {
    this.rootView = rootView;
    this.ivTargetIcon = ivTargetIcon;
    this.moreInfoLayout = moreInfoLayout;
    this.sortHandle = sortHandle;
    this.targetDetailLayout = targetDetailLayout;
    this.targetVotedAmount = targetVotedAmount;
    this.tvTargetAmount = tvTargetAmount;
    this.tvTargetName = tvTargetName;
    this.tvVotedPeriod = tvVotedPeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with a null parent and no attach; the caller is left to add the root to a
   * container.
   */
  @NonNull
  public static ItemFragmentAccountTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentAccountTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even with a parent, so attaching happens only through
    // addView, and only when asked.
    View root = inflater.inflate(R.layout.item_fragment_account_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentAccountTargetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The label marks the block that a failed lookup leaves; the code after it runs only on that
    // path. Example: with more_info_layout absent, iv_target_icon is found, the second check
    // breaks out, and the message names more_info_layout.
    missingId: {
      id = R.id.iv_target_icon;
      ImageView ivTargetIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetIcon == null) {
        break missingId;
      }

      id = R.id.more_info_layout;
      LinearLayout moreInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoLayout == null) {
        break missingId;
      }

      id = R.id.sort_handle;
      View sortHandle = ViewBindings.findChildViewById(rootView, id);
      if (sortHandle == null) {
        break missingId;
      }

      // Like more_info_layout, this child must be a LinearLayout; another class fails the implicit
      // cast on assignment.
      id = R.id.target_detail_layout;
      LinearLayout targetDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (targetDetailLayout == null) {
        break missingId;
      }

      id = R.id.target_voted_amount;
      TextView targetVotedAmount = ViewBindings.findChildViewById(rootView, id);
      if (targetVotedAmount == null) {
        break missingId;
      }

      id = R.id.tv_target_amount;
      TextView tvTargetAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetAmount == null) {
        break missingId;
      }

      id = R.id.tv_target_name;
      TextView tvTargetName = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetName == null) {
        break missingId;
      }

      id = R.id.tv_voted_period;
      TextView tvVotedPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvVotedPeriod == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root is cast here rather than at the start.
      return new ItemFragmentAccountTargetBinding((LinearLayout) rootView, ivTargetIcon, moreInfoLayout, sortHandle, targetDetailLayout, targetVotedAmount, tvTargetAmount, tvTargetName, tvVotedPeriod);
    }
    // getResourceName maps the numeric id to its name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
