/*
 * Binds the money_sample_account_target_item layout, a LinearLayout root with one ImageView, one
 * LinearLayout and five TextViews. Both inflate methods end in bind, which checks the seven IDs in
 * order; all must be present, or a NullPointerException names the first absent one. Instances are
 * built only by bind, so each field of an existing instance refers to a real view in the layout.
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

public final class MoneySampleAccountTargetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final TextView targetVotedAmount;

  @NonNull
  public final TextView targetVotedAmountType;

  @NonNull
  public final TextView tvTargetAmount;

  @NonNull
  public final TextView tvTargetName;

  @NonNull
  public final TextView tvYuan;

  /**
   * Parameter order must stay aligned with the call in bind, where five consecutive TextView
   * arguments could be swapped without a compile error.
   */
  private MoneySampleAccountTargetItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iv, @NonNull LinearLayout llBottomLayout,
      @NonNull TextView targetVotedAmount, @NonNull TextView targetVotedAmountType,
      @NonNull TextView tvTargetAmount, @NonNull TextView tvTargetName, @NonNull TextView tvYuan) {
    this.rootView = rootView;
    this.iv = iv;
    this.llBottomLayout = llBottomLayout;
    this.targetVotedAmount = targetVotedAmount;
    this.targetVotedAmountType = targetVotedAmountType;
    this.tvTargetAmount = tvTargetAmount;
    this.tvTargetName = tvTargetName;
    this.tvYuan = tvYuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneySampleAccountTargetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent and no layout parameters from a container; the caller attaches
    // it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneySampleAccountTargetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.money_sample_account_target_item, parent, false);
    // A null parent with attachToParent true fails here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneySampleAccountTargetItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // R.id.iv is the same constant the platform item binding uses, but each bind searches only
      // under its own root, so the two layouts never see each other's view.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      // target_voted_amount and target_voted_amount_type are separate IDs, each with its own
      // lookup and its own field.
      id = R.id.target_voted_amount;
      TextView targetVotedAmount = ViewBindings.findChildViewById(rootView, id);
      if (targetVotedAmount == null) {
        break missingId;
      }

      id = R.id.target_voted_amount_type;
      TextView targetVotedAmountType = ViewBindings.findChildViewById(rootView, id);
      if (targetVotedAmountType == null) {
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

      // Example: if tv_yuan is the only absent ID, six lookups pass, id stays R.id.tv_yuan, and
      // the constructor below is never reached.
      id = R.id.tv_yuan;
      TextView tvYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYuan == null) {
        break missingId;
      }

      return new MoneySampleAccountTargetItemBinding((LinearLayout) rootView, iv, llBottomLayout,
          targetVotedAmount, targetVotedAmountType, tvTargetAmount, tvTargetName, tvYuan);
    }
    // The name is looked up only after a failure, so a bind that succeeds never touches the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
