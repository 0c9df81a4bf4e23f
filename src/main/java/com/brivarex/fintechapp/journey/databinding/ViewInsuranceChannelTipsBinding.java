/*
 * Binds the twenty child views of the insurance channel tips layout to typed final fields, so
 * callers can reach them without doing their own lookups. The inflate method puts the layout's
 * content straight into a parent supplied by the caller and then binds against that parent, so the
 * parent becomes the binding's root. The bind method looks each view up in a fixed order inside a
 * labeled block and builds an instance only when every one is found. The first absent id ends the
 * block and becomes the exception message. Instances hold nothing beyond the view references set
 * once in the constructor.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.TabRecyclerView;
import com.brivarex.fintechapp.journey.insurance.view.InsuranceChannelMemberView;

public final class ViewInsuranceChannelTipsBinding implements ViewBinding {
  /**
   * The view handed to bind; when inflate is used, this is the caller's parent rather than a
   * freshly inflated view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * A ConstraintLayout Group: changing its visibility changes it for every view the group
   * references, so groupBase, groupEmpty and groupWhole each toggle a set of views at once.
   */
  @NonNull
  public final Group groupBase;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final Group groupWhole;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivBreak;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivTopBgEmpty;

  @NonNull
  public final LinearLayout llWhole;

  @NonNull
  public final InsuranceChannelMemberView member;

  @NonNull
  public final LinearLayout rlInfoContent;

  @NonNull
  public final TabRecyclerView rvFamily;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToWhole;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * references is null.
   */
  private ViewInsuranceChannelTipsBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clMain, @NonNull Group groupBase, @NonNull Group groupEmpty,
      @NonNull Group groupWhole, @NonNull ImageView ivAction, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBottomBg, @NonNull ImageView ivBreak, @NonNull ImageView ivTopBg,
      @NonNull ImageView ivTopBgEmpty, @NonNull LinearLayout llWhole,
      @NonNull InsuranceChannelMemberView member, @NonNull LinearLayout rlInfoContent,
      @NonNull TabRecyclerView rvFamily, @NonNull TextView tvAdd, @NonNull TextView tvEdit,
      @NonNull TextView tvTips1, @NonNull TextView tvTips2, @NonNull TextView tvTitle,
      @NonNull TextView tvToWhole) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.groupBase = groupBase;
    this.groupEmpty = groupEmpty;
    this.groupWhole = groupWhole;
    this.ivAction = ivAction;
    this.ivAdd = ivAdd;
    this.ivBottomBg = ivBottomBg;
    this.ivBreak = ivBreak;
    this.ivTopBg = ivTopBg;
    this.ivTopBgEmpty = ivTopBgEmpty;
    this.llWhole = llWhole;
    this.member = member;
    this.rlInfoContent = rlInfoContent;
    this.rvFamily = rvFamily;
    this.tvAdd = tvAdd;
    this.tvEdit = tvEdit;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTitle = tvTitle;
    this.tvToWhole = tvToWhole;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInsuranceChannelTipsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check turns a null parent into
    // an immediate NullPointerException with the message "parent" instead of a failure inside the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this overload of LayoutInflater.inflate attaches the new content to
    // that parent. The returned view is not kept because binding searches the parent itself.
    inflater.inflate(R.layout.view_insurance_channel_tips, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewInsuranceChannelTipsBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so that a missing view can be reported by name.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out of
    // the block, id still names the missing view. Only the first missing view in this order is
    // reported.
    missingId: {
      id = R.id.cl_main;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id but of another class throws ClassCastException here instead of taking
      // the missing-view path.
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.group_base;
      Group groupBase = ViewBindings.findChildViewById(rootView, id);
      if (groupBase == null) {
        break missingId;
      }

      id = R.id.group_empty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.group_whole;
      Group groupWhole = ViewBindings.findChildViewById(rootView, id);
      if (groupWhole == null) {
        break missingId;
      }

      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_bottom_bg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_break;
      ImageView ivBreak = ViewBindings.findChildViewById(rootView, id);
      if (ivBreak == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.iv_top_bg_empty;
      ImageView ivTopBgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBgEmpty == null) {
        break missingId;
      }

      id = R.id.ll_whole;
      LinearLayout llWhole = ViewBindings.findChildViewById(rootView, id);
      if (llWhole == null) {
        break missingId;
      }

      id = R.id.member;
      InsuranceChannelMemberView member = ViewBindings.findChildViewById(rootView, id);
      if (member == null) {
        break missingId;
      }

      id = R.id.rl_info_content;
      LinearLayout rlInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoContent == null) {
        break missingId;
      }

      id = R.id.rv_family;
      TabRecyclerView rvFamily = ViewBindings.findChildViewById(rootView, id);
      if (rvFamily == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_whole;
      TextView tvToWhole = ViewBindings.findChildViewById(rootView, id);
      if (tvToWhole == null) {
        break missingId;
      }

      // Reached only after all twenty lookups have returned views.
      return new ViewInsuranceChannelTipsBinding(rootView, clMain, groupBase, groupEmpty,
          groupWhole, ivAction, ivAdd, ivBottomBg, ivBreak, ivTopBg, ivTopBgEmpty, llWhole, member,
          rlInfoContent, rvFamily, tvAdd, tvEdit, tvTips1, tvTips2, tvTitle, tvToWhole);
    }
    // getResourceName gives the full "package:type/entry" name. For example, if every view before
    // tv_edit is found but tv_edit is absent, id still holds R.id.tv_edit and the message ends
    // with ":id/tv_edit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
