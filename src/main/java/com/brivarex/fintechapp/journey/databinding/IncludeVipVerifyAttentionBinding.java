/*
 * Binds the include_vip_verify_attention layout to typed fields: a LinearLayout root, an ImageView
 * and two text views. inflate creates the view and calls bind, which looks up iv_close_tip, tv_tip
 * and tv_tip_end in that order and throws on the first one absent, so a returned binding has every
 * field set.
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

public final class IncludeVipVerifyAttentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipEnd;

  private IncludeVipVerifyAttentionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseTip, @NonNull TextView tvTip, @NonNull TextView tvTipEnd) {
    this.rootView = rootView;
    this.ivCloseTip = ivCloseTip;
    this.tvTip = tvTip;
    this.tvTipEnd = tvTipEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVipVerifyAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVipVerifyAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.include_vip_verify_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVipVerifyAttentionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it identifies the missing view for the
    // message below.
    missingId: {
      id = R.id.iv_close_tip;
      ImageView ivCloseTip = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_end;
      TextView tvTipEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTipEnd == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three lookups, so a mismatched root
      // type surfaces as ClassCastException.
      return new IncludeVipVerifyAttentionBinding((LinearLayout) rootView, ivCloseTip, tvTip,
          tvTipEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
