/*
 * Gives typed access to the views of the item_home_plan_regular_custom_sale_info layout, whose
 * root must be a ConstraintLayout. Callers either inflate the layout through one of the two
 * inflate methods or hand an existing view to bind. Both paths end in bind, which looks up
 * twenty-one child views by ID and passes them, with the root, to the private constructor. A bound
 * instance only holds these references and does no later lookups.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerFrameLayout;
import com.brivarex.fintechapp.journey.common.widget.RoundImageView;

/**
 * Each public field is final and set once by the constructor, so a binding never mixes views from
 * different inflations.
 */
public final class ItemHomePlanRegularCustomSaleInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flOneBtn;

  @NonNull
  public final FrameLayout flPhone;

  @NonNull
  public final RoundCornerFrameLayout flTag;

  @NonNull
  public final FrameLayout flWechat;

  /**
   * A ConstraintLayout Group, which applies visibility and elevation changes to the views it
   * references instead of showing content of its own.
   */
  @NonNull
  public final Group groupNameInfo;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivNameDesc;

  @NonNull
  public final LinearLayout llPwpUnable;

  @NonNull
  public final TextView tvBetterTag;

  @NonNull
  public final TextView tvCompanyProfile;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIdentityId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOneBtn;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final AppCompatTextView tvUnablePhone;

  @NonNull
  public final AppCompatTextView tvWechat;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final View viewSpace2;

  /**
   * Private so that instances come only from bind, which has already checked that none of the
   * arguments is null.
   */
  private ItemHomePlanRegularCustomSaleInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flOneBtn, @NonNull FrameLayout flPhone,
      @NonNull RoundCornerFrameLayout flTag, @NonNull FrameLayout flWechat,
      @NonNull Group groupNameInfo, @NonNull RoundImageView ivHead, @NonNull ImageView ivNameDesc,
      @NonNull LinearLayout llPwpUnable, @NonNull TextView tvBetterTag,
      @NonNull TextView tvCompanyProfile, @NonNull TextView tvDesc, @NonNull TextView tvIdentityId,
      @NonNull TextView tvName, @NonNull TextView tvOneBtn, @NonNull AppCompatTextView tvPhone,
      @NonNull TextView tvPosition, @NonNull TextView tvTag,
      @NonNull AppCompatTextView tvUnablePhone, @NonNull AppCompatTextView tvWechat,
      @NonNull View viewSpace, @NonNull View viewSpace2) {
    this.rootView = rootView;
    this.flOneBtn = flOneBtn;
    this.flPhone = flPhone;
    this.flTag = flTag;
    this.flWechat = flWechat;
    this.groupNameInfo = groupNameInfo;
    this.ivHead = ivHead;
    this.ivNameDesc = ivNameDesc;
    this.llPwpUnable = llPwpUnable;
    this.tvBetterTag = tvBetterTag;
    this.tvCompanyProfile = tvCompanyProfile;
    this.tvDesc = tvDesc;
    this.tvIdentityId = tvIdentityId;
    this.tvName = tvName;
    this.tvOneBtn = tvOneBtn;
    this.tvPhone = tvPhone;
    this.tvPosition = tvPosition;
    this.tvTag = tvTag;
    this.tvUnablePhone = tvUnablePhone;
    this.tvWechat = tvWechat;
    this.viewSpace = viewSpace;
    this.viewSpace2 = viewSpace2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have no container to build layout parameters
   * from.
   */
  @NonNull
  public static ItemHomePlanRegularCustomSaleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePlanRegularCustomSaleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters from that parent
    // while still returning the layout's own root. With true it would return the parent, which
    // bind could not cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_home_plan_regular_custom_sale_info, parent, false);
    // A true flag needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. The lookups run in field order, and the
   * first ID not found ends the search.
   */
  @NonNull
  public static ItemHomePlanRegularCustomSaleInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its ID.
    int id;
    // The label lets every failed check leave with one break instead of repeating the error
    // handling.
    missingId: {
      // id is set before every lookup, so after a break it still names the missing view. For
      // example, if both tv_name and tv_tag are absent, the error names tv_name because it is
      // checked first.
      id = R.id.fl_one_btn;
      FrameLayout flOneBtn = ViewBindings.findChildViewById(rootView, id);
      if (flOneBtn == null) {
        break missingId;
      }

      id = R.id.fl_phone;
      FrameLayout flPhone = ViewBindings.findChildViewById(rootView, id);
      if (flPhone == null) {
        break missingId;
      }

      id = R.id.fl_tag;
      RoundCornerFrameLayout flTag = ViewBindings.findChildViewById(rootView, id);
      if (flTag == null) {
        break missingId;
      }

      id = R.id.fl_wechat;
      FrameLayout flWechat = ViewBindings.findChildViewById(rootView, id);
      if (flWechat == null) {
        break missingId;
      }

      id = R.id.group_name_info;
      Group groupNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupNameInfo == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_name_desc;
      ImageView ivNameDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivNameDesc == null) {
        break missingId;
      }

      id = R.id.ll_pwp_unable;
      LinearLayout llPwpUnable = ViewBindings.findChildViewById(rootView, id);
      if (llPwpUnable == null) {
        break missingId;
      }

      id = R.id.tv_better_tag;
      TextView tvBetterTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBetterTag == null) {
        break missingId;
      }

      id = R.id.tv_company_profile;
      TextView tvCompanyProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyProfile == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_identity_id;
      TextView tvIdentityId = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_one_btn;
      TextView tvOneBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvOneBtn == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_unable_phone;
      AppCompatTextView tvUnablePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUnablePhone == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      AppCompatTextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.view_space2;
      View viewSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace2 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed. The cast throws ClassCastException if
      // the given view is not a ConstraintLayout.
      return new ItemHomePlanRegularCustomSaleInfoBinding((ConstraintLayout) rootView, flOneBtn,
          flPhone, flTag, flWechat, groupNameInfo, ivHead, ivNameDesc, llPwpUnable, tvBetterTag,
          tvCompanyProfile, tvDesc, tvIdentityId, tvName, tvOneBtn, tvPhone, tvPosition, tvTag,
          tvUnablePhone, tvWechat, viewSpace, viewSpace2);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message shows a
    // readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
