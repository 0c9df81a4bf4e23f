/*
 * Holds typed references to the views of the activity_vip_score_list layout, so callers do not
 * have to look them up again. A caller either inflates the layout through one of the inflate
 * overloads or passes an already inflated root to bind. Both paths end in bind, which finds every
 * required child by id, wraps the included sub-layout in its own binding, and hands everything to
 * the private constructor. The root must be a ConstraintLayout and every listed id must exist
 * below it, or bind throws. After that the object only stores the references and returns the root
 * from getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 积分list
 */
public final class ActivityVipScoreListBinding implements ViewBinding {
  /**
   * The layout root. It is private and reached through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * A ConstraintLayout Group: setting its visibility applies to each view it references, so those
   * views can be shown or hidden together.
   */
  @NonNull
  public final Group groupDetailScore;

  /**
   * Nested binding for the included sub-layout. It is built by IncludeVipPwpManagerBinding.bind
   * from the view found under include_insurance_root, so callers reach the inner views through it
   * rather than through a raw view.
   */
  @NonNull
  public final IncludeVipPwpManagerBinding includeInsuranceRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivScoreHead;

  @NonNull
  public final ImageView ivScoreTip;

  @NonNull
  public final TextView lblCurrentScore;

  @NonNull
  public final TextView lblTaskScore;

  @NonNull
  public final TextView lblWealthScore;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRecyclerView rvData;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvCurrentScore;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTaskScore;

  /**
   * Holds an ImageView, the same type bind uses when it looks up tv_task_score_tip.
   */
  @NonNull
  public final ImageView tvTaskScoreTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWealthScore;

  @NonNull
  public final ImageView tvWealthScoreTip;

  @NonNull
  public final TextView assetScoreTxtTv;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView customerService;

  @NonNull
  public final TextView memberRulesEmptyDesc;

  @NonNull
  public final TextView memberScoreTxtTv;

  /**
   * Declared as a plain View, so bind accepts any view type under promotion_course; a caller that
   * needs a specific type must cast it.
   */
  @NonNull
  public final View promotionCourse;

  @NonNull
  public final TextView taskScoreTxtTv;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   * It just stores the references, and the order of the assignments has no effect.
   */
  private ActivityVipScoreListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clHead,
      @NonNull ConstraintLayout clTitle, @NonNull Group groupDetailScore,
      @NonNull IncludeVipPwpManagerBinding includeInsuranceRoot, @NonNull ImageView ivBack,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivEye, @NonNull ImageView ivScoreHead,
      @NonNull ImageView ivScoreTip, @NonNull TextView lblCurrentScore,
      @NonNull TextView lblTaskScore, @NonNull TextView lblWealthScore,
      @NonNull LinearLayout llNoData, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SwipeRecyclerView rvData, @NonNull TextView tvContact,
      @NonNull TextView tvCurrentScore, @NonNull TextView tvEmpty, @NonNull TextView tvTaskScore,
      @NonNull ImageView tvTaskScoreTip, @NonNull TextView tvTitle,
      @NonNull TextView tvWealthScore, @NonNull ImageView tvWealthScoreTip,
      @NonNull TextView assetScoreTxtTv,
      @NonNull LinearLayout contentLayout,
      @NonNull TextView customerService,
      @NonNull TextView memberRulesEmptyDesc,
      @NonNull TextView memberScoreTxtTv,
      @NonNull View promotionCourse,
      @NonNull TextView taskScoreTxtTv) {
    this.assetScoreTxtTv = assetScoreTxtTv;
    this.contentLayout = contentLayout;
    this.customerService = customerService;
    this.memberRulesEmptyDesc = memberRulesEmptyDesc;
    this.memberScoreTxtTv = memberScoreTxtTv;
    this.promotionCourse = promotionCourse;
    this.taskScoreTxtTv = taskScoreTxtTv;
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clHead = clHead;
    this.clTitle = clTitle;
    this.groupDetailScore = groupDetailScore;
    this.includeInsuranceRoot = includeInsuranceRoot;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.ivEye = ivEye;
    this.ivScoreHead = ivScoreHead;
    this.ivScoreTip = ivScoreTip;
    this.lblCurrentScore = lblCurrentScore;
    this.lblTaskScore = lblTaskScore;
    this.lblWealthScore = lblWealthScore;
    this.llNoData = llNoData;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.tvContact = tvContact;
    this.tvCurrentScore = tvCurrentScore;
    this.tvEmpty = tvEmpty;
    this.tvTaskScore = tvTaskScore;
    this.tvTaskScoreTip = tvTaskScoreTip;
    this.tvTitle = tvTitle;
    this.tvWealthScore = tvWealthScore;
    this.tvWealthScoreTip = tvWealthScoreTip;
  }

  /**
   * Returns the ConstraintLayout that bind cast from its argument, the top of the whole bound
   * hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent. It
   * is the same as inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityVipScoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipScoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so it returns the layout's own
    // root rather than the parent. Any requested attachment happens below through addView, and
    // bind always receives the real root.
    View root = inflater.inflate(R.layout.activity_vip_score_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view in a fixed order inside the labeled block. The first lookup that
   * returns null breaks out, leaving id set to that view's id. Example: if rootView has every id
   * from app_bar_layout through iv_empty but lacks iv_eye, the block exits with id equal to
   * R.id.iv_eye and the exception names that resource. If rootView is not a ViewGroup, the very
   * first lookup fails and app_bar_layout is reported.
   */
  @NonNull
  public static ActivityVipScoreListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it still holds the id of the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // returns null when nothing matches instead of throwing.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_head;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.group_detail_score;
      Group groupDetailScore = ViewBindings.findChildViewById(rootView, id);
      if (groupDetailScore == null) {
        break missingId;
      }

      id = R.id.include_insurance_root;
      // Looked up as a plain View because only the include's root is needed here; the typed views
      // inside it come from the nested binding created next.
      View includeInsuranceRoot = ViewBindings.findChildViewById(rootView, id);
      if (includeInsuranceRoot == null) {
        break missingId;
      }
      // Built as soon as the include root is found and before the remaining lookups, so the nested
      // bind runs before the later ids are checked.
      IncludeVipPwpManagerBinding binding__includeInsuranceRoot =
          IncludeVipPwpManagerBinding.bind(includeInsuranceRoot);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_score_head;
      ImageView ivScoreHead = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreHead == null) {
        break missingId;
      }

      id = R.id.iv_score_tip;
      ImageView ivScoreTip = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreTip == null) {
        break missingId;
      }

      id = R.id.lbl_current_score;
      TextView lblCurrentScore = ViewBindings.findChildViewById(rootView, id);
      if (lblCurrentScore == null) {
        break missingId;
      }

      id = R.id.lbl_task_score;
      TextView lblTaskScore = ViewBindings.findChildViewById(rootView, id);
      if (lblTaskScore == null) {
        break missingId;
      }

      id = R.id.lbl_wealth_score;
      TextView lblWealthScore = ViewBindings.findChildViewById(rootView, id);
      if (lblWealthScore == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_data;
      SwipeRecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_current_score;
      TextView tvCurrentScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentScore == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_task_score;
      TextView tvTaskScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskScore == null) {
        break missingId;
      }

      id = R.id.tv_task_score_tip;
      // Uses ImageView as the target type, matching the field it fills.
      ImageView tvTaskScoreTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskScoreTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wealth_score;
      TextView tvWealthScore = ViewBindings.findChildViewById(rootView, id);
      if (tvWealthScore == null) {
        break missingId;
      }

      id = R.id.tv_wealth_score_tip;
      ImageView tvWealthScoreTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWealthScoreTip == null) {
        break missingId;
      }

      id = R.id.asset_score_txt_tv;
      TextView assetScoreTxtTv = ViewBindings.findChildViewById(rootView, id);
      if (assetScoreTxtTv == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.customerService;
      TextView customerService = ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.member_rules_empty_desc;
      TextView memberRulesEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (memberRulesEmptyDesc == null) {
        break missingId;
      }

      id = R.id.member_score_txt_tv;
      TextView memberScoreTxtTv = ViewBindings.findChildViewById(rootView, id);
      if (memberScoreTxtTv == null) {
        break missingId;
      }

      id = R.id.promotion_course;
      // A plain View target, so any view type with this id passes the null check.
      View promotionCourse = ViewBindings.findChildViewById(rootView, id);
      if (promotionCourse == null) {
        break missingId;
      }

      id = R.id.task_score_txt_tv;
      TextView taskScoreTxtTv = ViewBindings.findChildViewById(rootView, id);
      if (taskScoreTxtTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ActivityVipScoreListBinding((ConstraintLayout) rootView, appBarLayout, clHead,
          clTitle, groupDetailScore, binding__includeInsuranceRoot, ivBack, ivEmpty, ivEye,
          ivScoreHead, ivScoreTip, lblCurrentScore, lblTaskScore, lblWealthScore, llNoData,
          refreshLayout, rvData, tvContact, tvCurrentScore, tvEmpty, tvTaskScore, tvTaskScoreTip,
          tvTitle, tvWealthScore, tvWealthScoreTip, assetScoreTxtTv, contentLayout, customerService, memberRulesEmptyDesc, memberScoreTxtTv, promotionCourse, taskScoreTxtTv);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, in the
    // package:id/entry form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, in keeping with the @NonNull contract that no field may be
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
