/*
 * Holds typed references to the views of the service package detail layout, so callers read fields
 * instead of searching by ID. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks up sixteen child views in a fixed order and stores them in final fields through
 * the private constructor. An instance is either fully populated or never created: the first
 * absent view ends bind with a NullPointerException naming that view's resource. Once built,
 * neither the fields nor the root change.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.leek.view.AlignTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityServicePackageDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind casts the incoming
   * view to RelativeLayout, so a layout whose root is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final ConstraintLayout clRule;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView tagImg;

  @NonNull
  public final TextView tvPackageName;

  /**
   * AlignTextView is a project view type. bind assigns the lookup result to that type, so any
   * other view class under tv_rule fails with a ClassCastException.
   */
  @NonNull
  public final AlignTextView tvRule;

  @NonNull
  public final TextView tvRuleTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to get an instance; that is what guarantees every field is
   * non-null.
   */
  private ActivityServicePackageDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clList, @NonNull ConstraintLayout clRule,
      @NonNull ConstraintLayout clTitleBar, @NonNull FrameLayout flLayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivHead, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvDetail, @NonNull NestedScrollView scrollView,
      @NonNull ImageView tagImg, @NonNull TextView tvPackageName, @NonNull AlignTextView tvRule,
      @NonNull TextView tvRuleTitle, @NonNull TextView tvTime, @NonNull TextView tvToolbarTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clList = clList;
    this.clRule = clRule;
    this.clTitleBar = clTitleBar;
    this.flLayout = flLayout;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.refreshLayout = refreshLayout;
    this.rvDetail = rvDetail;
    this.scrollView = scrollView;
    this.tagImg = tagImg;
    this.tvPackageName = tvPackageName;
    this.tvRule = tvRule;
    this.tvRuleTitle = tvRuleTitle;
    this.tvTime = tvTime;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root gets no layout parameters from a parent and is not
   * attached anywhere; the caller must place getRoot itself.
   */
  @NonNull
  public static ActivityServicePackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicePackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent. The parent,
    // when given, only supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_service_package_detail, parent, false);
    // Attachment is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one from inflate. Each ID is searched among
   * rootView's descendants, and none of the sixteen views is optional.
   */
  @NonNull
  public static ActivityServicePackageDetailBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so that its ID can be reported.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the ID whose view was
    // not found. The block only completes normally through the return inside it.
    missingId: {
      id = R.id.cl_list;
      ConstraintLayout clList = ViewBindings.findChildViewById(rootView, id);
      if (clList == null) {
        break missingId;
      }

      id = R.id.cl_rule;
      ConstraintLayout clRule = ViewBindings.findChildViewById(rootView, id);
      if (clRule == null) {
        break missingId;
      }

      id = R.id.cl_title_bar;
      ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.fl_layout;
      FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tag_img;
      ImageView tagImg = ViewBindings.findChildViewById(rootView, id);
      if (tagImg == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      AlignTextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_rule_title;
      TextView tvRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the arguments follow the constructor's
      // parameter order.
      return new ActivityServicePackageDetailBinding((RelativeLayout) rootView, clList, clRule,
          clTitleBar, flLayout, ivBack, ivHead, refreshLayout, rvDetail, scrollView, tagImg,
          tvPackageName, tvRule, tvRuleTitle, tvTime, tvToolbarTitle, viewLine);
    }
    // Example: if cl_list and tv_time are both absent, the first lookup breaks with id =
    // R.id.cl_list, so only cl_list is reported. getResourceName turns the integer ID into its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
