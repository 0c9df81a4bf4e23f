/*
 * Wraps the view tree of the activity_vip_grow_up_value layout. It exposes seventeen named
 * descendant views and the ConstraintLayout root as final fields, so callers can reach them
 * without repeating id lookups. Callers either call inflate, which builds the tree and hands it to
 * bind, or call bind directly on a tree that already exists. bind looks up each required id in a
 * fixed order and builds the holder only when every lookup succeeds. Otherwise it throws with the
 * resource name of the first id it could not find. Once built, an instance never changes which
 * views it refers to.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing this
 * concrete layout class.
 */
public final class ActivityVipGrowUpValueBinding implements ViewBinding {
  /**
   * This is the root of the bound tree. It is kept private and returned by getRoot, which narrows
   * the type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGrowUpArrow;

  @NonNull
  public final ImageView ivScoreHead;

  @NonNull
  public final TextView myAuthInfo;

  /**
   * This is a ConstraintLayout Group, not a container. Changing its visibility applies to the
   * views it references, not to views nested under it.
   */
  @NonNull
  public final Group rvMask;

  /**
   * The field is typed as the project's SwipeRecyclerView, and the generic lookup in bind casts to
   * that type. The view with this id must therefore be that class or a subclass, or the assignment
   * throws ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView rvUpgradePath;

  @NonNull
  public final TextView tvGrowUpValue;

  @NonNull
  public final TextView tvGrowUpValueDiffer;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vipRvBottom;

  @NonNull
  public final View vipRvTop;

  @NonNull
  public final TextView layoutTitle;

  @NonNull
  public final View viewScrollMask;

  /**
   * The constructor takes every view by position. Several parameters share a type (seven TextViews
   * and three plain Views), so a swapped argument in bind still compiles but binds the wrong view
   * to a field.
   */
  private ActivityVipGrowUpValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHead, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivBack, @NonNull ImageView ivGrowUpArrow, @NonNull ImageView ivScoreHead,
      @NonNull TextView myAuthInfo, @NonNull Group rvMask, @NonNull SwipeRecyclerView rvUpgradePath,
      @NonNull TextView tvGrowUpValue, @NonNull TextView tvGrowUpValueDiffer,
      @NonNull TextView tvPath, @NonNull TextView tvRule, @NonNull TextView tvTitle,
      @NonNull View vipRvBottom, @NonNull View vipRvTop,
      @NonNull TextView layoutTitle,
      @NonNull View viewScrollMask) {
    // Assignment order here is free because each final field is set exactly once before the
    // constructor returns; only the parameter order has to match bind.
    this.layoutTitle = layoutTitle;
    this.viewScrollMask = viewScrollMask;
    this.rootView = rootView;
    this.clHead = clHead;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivGrowUpArrow = ivGrowUpArrow;
    this.ivScoreHead = ivScoreHead;
    this.myAuthInfo = myAuthInfo;
    this.rvMask = rvMask;
    this.rvUpgradePath = rvUpgradePath;
    this.tvGrowUpValue = tvGrowUpValue;
    this.tvGrowUpValueDiffer = tvGrowUpValueDiffer;
    this.tvPath = tvPath;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
    this.vipRvBottom = vipRvBottom;
    this.vipRvTop = vipRvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the inflated root gets no layout parameters
   * from any parent.
   */
  @NonNull
  public static ActivityVipGrowUpValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipGrowUpValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, but attach is always
    // false here. With attach set to true, the inflater would return the parent instead of the
    // inflated root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_vip_grow_up_value, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipGrowUpValueBinding bind(@NonNull View rootView) {
    // This holds the id being looked up at each step, so after a break it still names the view
    // that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below. Only the return at
    // the end of the block produces a result.
    missingId: {
      id = R.id.cl_head;
      // Searches beneath rootView for the id. A null result means the layout has no such view, and
      // binding stops at once.
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_grow_up_arrow;
      ImageView ivGrowUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowUpArrow == null) {
        break missingId;
      }

      id = R.id.iv_score_head;
      ImageView ivScoreHead = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreHead == null) {
        break missingId;
      }

      id = R.id.myAuthInfo;
      TextView myAuthInfo = ViewBindings.findChildViewById(rootView, id);
      if (myAuthInfo == null) {
        break missingId;
      }

      id = R.id.rv_mask;
      Group rvMask = ViewBindings.findChildViewById(rootView, id);
      if (rvMask == null) {
        break missingId;
      }

      id = R.id.rv_upgrade_path;
      SwipeRecyclerView rvUpgradePath = ViewBindings.findChildViewById(rootView, id);
      if (rvUpgradePath == null) {
        break missingId;
      }

      id = R.id.tv_grow_up_value;
      TextView tvGrowUpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowUpValue == null) {
        break missingId;
      }

      id = R.id.tv_grow_up_value_differ;
      TextView tvGrowUpValueDiffer = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowUpValueDiffer == null) {
        break missingId;
      }

      id = R.id.tv_path;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vip_rv_bottom;
      View vipRvBottom = ViewBindings.findChildViewById(rootView, id);
      if (vipRvBottom == null) {
        break missingId;
      }

      id = R.id.vip_rv_top;
      View vipRvTop = ViewBindings.findChildViewById(rootView, id);
      if (vipRvTop == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TextView layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.view_scroll_mask;
      View viewScrollMask = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollMask == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every id is found.
      return new ActivityVipGrowUpValueBinding((ConstraintLayout) rootView, clHead, clTitle, ivBack,
          ivGrowUpArrow, ivScoreHead, myAuthInfo, rvMask, rvUpgradePath, tvGrowUpValue,
          tvGrowUpValueDiffer, tvPath, tvRule, tvTitle, vipRvBottom, vipRvTop, layoutTitle, viewScrollMask);
    }
    // For example, if cl_head resolves but cl_title does not, id still holds the cl_title id here,
    // and the message carries its full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in this NullPointerException; no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
