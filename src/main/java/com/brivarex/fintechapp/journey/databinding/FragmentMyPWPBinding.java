/*
 * Binds the layout fragment_my_p_w_p, rooted in a RelativeLayout, to typed fields for a
 * communicate button, a toolbar include, head and QR code images, a scroll view and three text
 * views. inflate produces the unattached root and passes it to bind, which resolves each child in
 * order and throws on the first one absent. The toolbar include is found as a plain view and then
 * wrapped by IncludeToolbarBinding.bind before this binding is built.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

public final class FragmentMyPWPBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCommunicate;

  /**
   * A nested binding rather than a view; its root and children come from IncludeToolbarBinding.
   */
  @NonNull
  public final IncludeToolbarBinding includeTitle;

  @NonNull
  public final RoundCornerImageView ivHead;

  @NonNull
  public final ImageView ivOptimalSelection;

  @NonNull
  public final RoundCornerImageView ivQrCode;

  @NonNull
  public final NestedScrollView nsvView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonalProfile;

  @NonNull
  public final TextView tvQrCodeTips;

  /**
   * Private, reached only from bind once every view and the nested toolbar binding have been
   * resolved.
   */
  private FragmentMyPWPBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCommunicate,
      @NonNull IncludeToolbarBinding includeTitle, @NonNull RoundCornerImageView ivHead,
      @NonNull ImageView ivOptimalSelection, @NonNull RoundCornerImageView ivQrCode,
      @NonNull NestedScrollView nsvView, @NonNull TextView tvName,
      @NonNull TextView tvPersonalProfile, @NonNull TextView tvQrCodeTips) {
    this.rootView = rootView;
    this.btnCommunicate = btnCommunicate;
    this.includeTitle = includeTitle;
    this.ivHead = ivHead;
    this.ivOptimalSelection = ivOptimalSelection;
    this.ivQrCode = ivQrCode;
    this.nsvView = nsvView;
    this.tvName = tvName;
    this.tvPersonalProfile = tvPersonalProfile;
    this.tvQrCodeTips = tvQrCodeTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPWPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPWPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, not the parent. When attachToParent is
    // true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_p_w_p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPWPBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // id is set before each search. So if btn_communicate exists but include_title does not, the
      // exception names include_title and no later ID is searched.
      id = R.id.btn_communicate;
      Button btnCommunicate = ViewBindings.findChildViewById(rootView, id);
      if (btnCommunicate == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside IncludeToolbarBinding.bind
      // surfaces here, ahead of the checks on ivHead and the views after it.
      IncludeToolbarBinding binding_includeTitle = IncludeToolbarBinding.bind(includeTitle);

      id = R.id.iv_head;
      RoundCornerImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_optimal_selection;
      ImageView ivOptimalSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivOptimalSelection == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      RoundCornerImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.nsv_view;
      NestedScrollView nsvView = ViewBindings.findChildViewById(rootView, id);
      if (nsvView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_personal_profile;
      TextView tvPersonalProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalProfile == null) {
        break missingId;
      }

      id = R.id.tv_qr_code_tips;
      TextView tvQrCodeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCodeTips == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException even
      // though every child was found.
      return new FragmentMyPWPBinding((RelativeLayout) rootView, btnCommunicate, binding_includeTitle,
          ivHead, ivOptimalSelection, ivQrCode, nsvView, tvName, tvPersonalProfile, tvQrCodeTips);
    }
    // Only reached after a break; converts the failing numeric ID to its package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
