/*
 * Binds the activity_vip_insurance_score_list layout to twelve typed fields under a
 * ConstraintLayout root. These include a RecyclerView and two SmartRefreshLayout instances, each
 * found under its own id. inflate turns the layout into a tree and hands it to bind, and bind can
 * also wrap a tree that already exists. Every id is required. bind checks them one by one in the
 * same order as the field declarations and throws on the first one that is absent. Each listed id,
 * including both smart and refresh_layout, must therefore exist in the layout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityVipInsuranceScoreListBinding implements ViewBinding {
  /**
   * This is the root of the bound tree. It is private and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivScoreHead;

  @NonNull
  public final RecyclerView rlList;

  /**
   * The field is typed as the SmartRefreshLayout from the com.scwang library, so the view with id
   * smart must be that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  /**
   * Declared as a plain View, so the lookup in bind accepts any view class under titleBg.
   */
  @NonNull
  public final View titleBg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView scoreHeadIcon;

  /**
   * Unlike titleBg, the view under title_background must be a TextView, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView titleBackground;

  @NonNull
  public final TextView titleText;

  /**
   * Views arrive by position. The four ImageViews, two SmartRefreshLayouts and three TextViews
   * could be swapped in bind without a compile error, binding views to the wrong fields.
   */
  private ActivityVipInsuranceScoreListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivBack,
      @NonNull ImageView ivScoreHead, @NonNull RecyclerView rlList,
      @NonNull SmartRefreshLayout smart, @NonNull View titleBg, @NonNull TextView tvTitle,
      @NonNull ImageView backIcon,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView scoreHeadIcon,
      @NonNull TextView titleBackground,
      @NonNull TextView titleText) {
    // Order of assignment has no effect, since each final field is written once before the
    // constructor returns.
    this.backIcon = backIcon;
    this.refreshLayout = refreshLayout;
    this.scoreHeadIcon = scoreHeadIcon;
    this.titleBackground = titleBackground;
    this.titleText = titleText;
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivScoreHead = ivScoreHead;
    this.rlList = rlList;
    this.smart = smart;
    this.titleBg = titleBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach; the root therefore receives no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityVipInsuranceScoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipInsuranceScoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the inflated root and not the parent, which bind
    // needs. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_vip_insurance_score_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipInsuranceScoreListBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so after a break it identifies the missing view.
    int id;
    // A failed lookup jumps out of this labeled block to the throw; only a full run reaches the
    // return inside it.
    missingId: {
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

      id = R.id.iv_score_head;
      ImageView ivScoreHead = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreHead == null) {
        break missingId;
      }

      id = R.id.rlList;
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.smart;
      // The lookup is generic, so this line also fails with ClassCastException if the view under
      // smart is not a SmartRefreshLayout.
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.titleBg;
      View titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.score_head_icon;
      ImageView scoreHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (scoreHeadIcon == null) {
        break missingId;
      }

      id = R.id.title_background;
      TextView titleBackground = ViewBindings.findChildViewById(rootView, id);
      if (titleBackground == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here even
      // after all twelve lookups pass.
      return new ActivityVipInsuranceScoreListBinding((ConstraintLayout) rootView, clTitle, ivBack,
          ivScoreHead, rlList, smart, titleBg, tvTitle, backIcon, refreshLayout, scoreHeadIcon, titleBackground, titleText);
    }
    // For example, if refresh_layout is missing but every earlier id resolves, id holds the
    // refresh_layout id and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
