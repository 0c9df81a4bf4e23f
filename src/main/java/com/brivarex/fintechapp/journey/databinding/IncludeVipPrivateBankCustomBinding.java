/*
 * Binds the include_vip_private_bank_custom layout to typed references to its LinearLayout root
 * and six views. These are a text view used as a button, a ShapeableImageView and three info text
 * views, and llPrivateBank refers to the root itself. Both inflate methods end in bind. bind
 * checks the child ids in a fixed order and takes the root by cast, then calls the private
 * constructor only when every lookup succeeds. A missing child ends bind with a
 * NullPointerException carrying that child's resource name.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivarex.fintechapp.journey.R;

public final class IncludeVipPrivateBankCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPrivateBank;

  /**
   * A Material ShapeableImageView. The view with id iv_private_bank must be that type for the
   * implicit cast in bind to succeed.
   */
  @NonNull
  public final ShapeableImageView ivPrivateBank;

  /**
   * The same object as rootView. It is assigned from the root in bind and never looked up by id.
   */
  @NonNull
  public final LinearLayout llPrivateBank;

  @NonNull
  public final TextView tvPrivateBank;

  @NonNull
  public final TextView tvPrivateBankDesc;

  @NonNull
  public final TextView tvPrivateBankInfo;

  private IncludeVipPrivateBankCustomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnPrivateBank, @NonNull ShapeableImageView ivPrivateBank,
      @NonNull LinearLayout llPrivateBank, @NonNull TextView tvPrivateBank,
      @NonNull TextView tvPrivateBankDesc, @NonNull TextView tvPrivateBankInfo) {
    this.rootView = rootView;
    this.btnPrivateBank = btnPrivateBank;
    this.ivPrivateBank = ivPrivateBank;
    this.llPrivateBank = llPrivateBank;
    this.tvPrivateBank = tvPrivateBank;
    this.tvPrivateBankDesc = tvPrivateBankDesc;
    this.tvPrivateBankInfo = tvPrivateBankInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVipPrivateBankCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVipPrivateBankCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the layout's root and the parent only shapes
    // its LayoutParams.
    View root = inflater.inflate(R.layout.include_vip_private_bank_custom, parent, false);
    // When attachToParent is true, a null parent cannot be used, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVipPrivateBankCustomBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run btn_private_bank, then iv_private_bank, then the root cast, then the three text
    // ids. A layout missing both btn_private_bank and tv_private_bank_info reports only
    // btn_private_bank.
    missingId: {
      id = R.id.btn_private_bank;
      TextView btnPrivateBank = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivateBank == null) {
        break missingId;
      }

      id = R.id.iv_private_bank;
      ShapeableImageView ivPrivateBank = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateBank == null) {
        break missingId;
      }

      // Missing identifier for isRoot="true" with name "llPrivateBank"
      LinearLayout llPrivateBank = (LinearLayout) rootView;

      id = R.id.tv_private_bank;
      TextView tvPrivateBank = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateBank == null) {
        break missingId;
      }

      id = R.id.tv_private_bank_desc;
      TextView tvPrivateBankDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateBankDesc == null) {
        break missingId;
      }

      id = R.id.tv_private_bank_info;
      TextView tvPrivateBankInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateBankInfo == null) {
        break missingId;
      }

      // The root cast here and the earlier one both need rootView to be a LinearLayout.
      return new IncludeVipPrivateBankCustomBinding((LinearLayout) rootView, btnPrivateBank,
          ivPrivateBank, llPrivateBank, tvPrivateBank, tvPrivateBankDesc, tvPrivateBankInfo);
    }
    // id still holds the lookup that returned null. getResourceName turns it into the name used in
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
