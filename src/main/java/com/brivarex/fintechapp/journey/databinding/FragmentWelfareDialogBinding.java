/*
 * Binds the welfare dialog layout, a LinearLayout with a confirm button, two images, three
 * AssetsTypeLayout rows, containers, a list, two text views and a plain View. inflate builds the
 * tree from fragment_welfare_dialog and always ends in bind. bind checks all twelve ids one by one
 * in field order and returns a holder only when each is present. A missing view stops the
 * sequence, and the NullPointerException names that id. An id bound to a view of the wrong class
 * instead fails with ClassCastException at its assignment.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.AssetsTypeLayout;
import com.brivarex.fintechapp.journey.common.widget.ToggleTextView;

public final class FragmentWelfareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ToggleTextView, a custom text widget, is the type the rest of the code gets for the confirm
   * button.
   */
  @NonNull
  public final ToggleTextView confirmBtn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  /**
   * The three AssetsTypeLayout fields come from separate ids, so the same widget class appears
   * three times with its own lookup each.
   */
  @NonNull
  public final AssetsTypeLayout layoutIssuingTime;

  @NonNull
  public final AssetsTypeLayout layoutName;

  @NonNull
  public final AssetsTypeLayout layoutValidityPeriod;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Declared as LinearLayout, so the view with id rl_content must be a LinearLayout or its
   * subclass for bind to succeed.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvEncipher;

  @NonNull
  public final TextView tvRewardTip;

  /**
   * Typed as plain View, so any widget class with the id view is accepted.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind after all twelve views were found.
   */
  private FragmentWelfareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleTextView confirmBtn, @NonNull ImageView ivClose, @NonNull ImageView ivTop,
      @NonNull AssetsTypeLayout layoutIssuingTime, @NonNull AssetsTypeLayout layoutName,
      @NonNull AssetsTypeLayout layoutValidityPeriod, @NonNull RelativeLayout rlBottom,
      @NonNull LinearLayout rlContent, @NonNull RecyclerView rvView, @NonNull TextView tvEncipher,
      @NonNull TextView tvRewardTip, @NonNull View view) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.layoutIssuingTime = layoutIssuingTime;
    this.layoutName = layoutName;
    this.layoutValidityPeriod = layoutValidityPeriod;
    this.rlBottom = rlBottom;
    this.rlContent = rlContent;
    this.rvView = rvView;
    this.tvEncipher = tvEncipher;
    this.tvRewardTip = tvRewardTip;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelfareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelfareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the optional addView below does the attaching, and the method still
    // returns this layout's root.
    View root = inflater.inflate(R.layout.fragment_welfare_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelfareDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order. For example, if both iv_top and rl_bottom are missing, the
      // break happens at iv_top and that is the id reported.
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

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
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

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_content;
      // The generic lookup is assigned to LinearLayout here, matching the field's declared type.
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

      id = R.id.view;
      // Any view class passes this lookup, so it can only fail by the id being absent.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only with all twelve views non-null; the root must also be a LinearLayout for the
      // cast.
      return new FragmentWelfareDialogBinding((LinearLayout) rootView, confirmBtn, ivClose, ivTop,
          layoutIssuingTime, layoutName, layoutValidityPeriod, rlBottom, rlContent, rvView,
          tvEncipher, tvRewardTip, view);
    }
    // id still holds the value set before the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
