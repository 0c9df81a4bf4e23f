/*
 * Holds typed references to the ten named views of the fragment_welfare_open_dialog layout under a
 * FrameLayout root. The inflate overloads build the view tree from that layout and pass it to
 * bind; callers can also call bind directly on a tree they inflated themselves. bind looks up each
 * required child by id in a fixed order and calls the private constructor only when all ten are
 * found. As a result, the public fields of a returned binding are never null, and getRoot hands
 * back the same root view.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.AssetsTypeLayout;
import com.brivarex.fintechapp.journey.common.widget.ToggleTextView;

/**
 * A view binding class for the layout named fragment_welfare_open_dialog
 */
public final class FragmentWelfareOpenDialogBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the tree it receives to FrameLayout, so this is the same
   * object that was passed to bind.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ToggleTextView confirmBtn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AssetsTypeLayout layoutIssuingTime;

  @NonNull
  public final AssetsTypeLayout layoutName;

  @NonNull
  public final AssetsTypeLayout layoutValidityPeriod;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvEncipher;

  @NonNull
  public final TextView tvRewardTip;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null. The constructor stores the references without checking them again.
   */
  private FragmentWelfareOpenDialogBinding(@NonNull FrameLayout root,
      @NonNull ConstraintLayout clContent, @NonNull ToggleTextView confirmBtn,
      @NonNull ImageView ivClose, @NonNull AssetsTypeLayout layoutIssuingTime,
      @NonNull AssetsTypeLayout layoutName, @NonNull AssetsTypeLayout layoutValidityPeriod,
      @NonNull LinearLayout rlContent, @NonNull RecyclerView rvView, @NonNull TextView tvEncipher,
      @NonNull TextView tvRewardTip) {
    this.root = root;
    this.clContent = clContent;
    this.confirmBtn = confirmBtn;
    this.ivClose = ivClose;
    this.layoutIssuingTime = layoutIssuingTime;
    this.layoutName = layoutName;
    this.layoutValidityPeriod = layoutValidityPeriod;
    this.rlContent = rlContent;
    this.rvView = rvView;
    this.tvEncipher = tvEncipher;
    this.tvRewardTip = tvRewardTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentWelfareOpenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container. Use the
    // three-argument form when the view will go into a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelfareOpenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater can build layout params for the parent's type while
    // the tree stays detached. A null parent is accepted here.
    View root = inflater.inflate(R.layout.fragment_welfare_open_dialog, parent, false);
    // Attaching is done by hand after inflation. attachToParent true therefore needs a non-null
    // parent; otherwise addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing, the exception is thrown after the root
    // is already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentWelfareOpenDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labeled block: any lookup that returns null breaks out with id still holding that view's id,
    // so the code after the block reports exactly which view was missing. The return inside the
    // block is reached only when all ten lookups succeed.
    missingId: {
      id = R.id.cl_content;
      // Lookups run in this order, so if both cl_content and iv_close were absent, only cl_content
      // would be named in the error.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      ToggleTextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_issuing_time;
      AssetsTypeLayout layoutIssuingTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutIssuingTime == null) {
        break missingId;
      }

      id = R.id.layout_name;
      AssetsTypeLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_validity_period;
      AssetsTypeLayout layoutValidityPeriod = ViewBindings.findChildViewById(rootView, id);
      if (layoutValidityPeriod == null) {
        break missingId;
      }

      id = R.id.rl_content;
      LinearLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rv_view;
      RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.tv_encipher;
      TextView tvEncipher = ViewBindings.findChildViewById(rootView, id);
      if (tvEncipher == null) {
        break missingId;
      }

      id = R.id.tv_reward_tip;
      TextView tvRewardTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTip == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout. A root of any other type
      // throws ClassCastException here, after all lookups have succeeded.
      return new FragmentWelfareOpenDialogBinding((FrameLayout) rootView, clContent, confirmBtn,
          ivClose, layoutIssuingTime, layoutName, layoutValidityPeriod, rlContent, rvView,
          tvEncipher, tvRewardTip);
    }
    // Turns the numeric id into its full resource name. For example, a missing iv_close gives
    // com.brivarex.fintechapp.journey:id/iv_close, which is appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
