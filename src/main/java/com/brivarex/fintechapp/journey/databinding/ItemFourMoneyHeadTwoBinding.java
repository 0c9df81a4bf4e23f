/*
 * Binds the item_four_money_head_two layout and keeps only its FrameLayout root. bind checks that
 * cl_cash, iv_cash, tv_percent_cash and tv_title_cash exist, in that order, and throws
 * NullPointerException naming the first absent one. Otherwise the found views are passed to the
 * constructor, which does not keep them.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ItemFourMoneyHeadTwoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only rootView is stored; the four view arguments are not retained.
   */
  private ItemFourMoneyHeadTwoBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clCash, @NonNull AppCompatImageView ivCash,
      @NonNull AppCompatTextView tvPercentCash, @NonNull AppCompatTextView tvTitleCash) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFourMoneyHeadTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFourMoneyHeadTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the root gets the parent's layout params.
    // The single-argument inflate passes a null parent and false, which gives a detached root with
    // no parent-derived params.
    View root = inflater.inflate(R.layout.item_four_money_head_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFourMoneyHeadTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_cash;
      ConstraintLayout clCash = rootView.findViewById(id);
      if (clCash == null) {
        break missingId;
      }

      id = R.id.iv_cash;
      AppCompatImageView ivCash = rootView.findViewById(id);
      if (ivCash == null) {
        break missingId;
      }

      id = R.id.tv_percent_cash;
      AppCompatTextView tvPercentCash = rootView.findViewById(id);
      if (tvPercentCash == null) {
        break missingId;
      }

      id = R.id.tv_title_cash;
      AppCompatTextView tvTitleCash = rootView.findViewById(id);
      if (tvTitleCash == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all four ids are found, so a root of another type
      // surfaces as ClassCastException rather than as a missing-id error.
      return new ItemFourMoneyHeadTwoBinding((FrameLayout) rootView, clCash, ivCash, tvPercentCash,
          tvTitleCash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
