/*
 * Binds the item_four_money_head layout, rooted at a FrameLayout, and keeps only that root.
 * inflate creates the tree without attaching it, optionally adds it to the parent, and then calls
 * bind. bind checks eight ids in a fixed order and stops at the first absent one. The eight views
 * serve only as a presence check and cannot be reached from the binding.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ItemFourMoneyHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Drops every view argument except rootView, so the binding exposes nothing beyond getRoot().
   */
  private ItemFourMoneyHeadBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clFund, @NonNull AppCompatImageView iv,
      @NonNull AppCompatTextView tvAddMoney, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvPercent, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView upDataTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFourMoneyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFourMoneyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true, the parent must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_four_money_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFourMoneyHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Worked case: if both cl_fund and tv_time are absent, the first check breaks with id set to
    // cl_fund, so only that name appears in the message. The name returned by getResourceName has
    // the form package:id/cl_fund.
    missingId: {
      id = R.id.cl_fund;
      ConstraintLayout clFund = rootView.findViewById(id);
      if (clFund == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_add_money;
      AppCompatTextView tvAddMoney = rootView.findViewById(id);
      if (tvAddMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      AppCompatTextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.up_data_tv;
      TextView upDataTv = rootView.findViewById(id);
      if (upDataTv == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other root type throws ClassCastException
      // here, after all eight lookups have succeeded.
      return new ItemFourMoneyHeadBinding((FrameLayout) rootView, clFund, iv, tvAddMoney, tvMoney,
          tvPercent, tvTime, tvTitle, upDataTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
