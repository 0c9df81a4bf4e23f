/*
 * Wraps the view_tab_wealth_doc_info layout, whose root is a RoundCornerFrameLayout, and exposes
 * thirty-three of its descendants as public final fields. The two inflate overloads create the
 * view tree and hand its root to bind. bind can also be called on an already inflated view. It
 * resolves every ID in one fixed sequence and constructs the binding only after all thirty-three
 * lookups succeed. A single absent view aborts the whole bind with a NullPointerException naming
 * that ID, so the fields are never partly filled.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerFrameLayout;

/**
 * Every reference is final and set once in the constructor, so a binding built by bind stays tied
 * to the one view tree it was given.
 */
public final class ViewTabWealthDocInfoBinding implements ViewBinding {
  @NonNull
  private final RoundCornerFrameLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies that visibility
   * to the views it references in the layout.
   */
  @NonNull
  public final Group groupMoneyTargetDisable;

  @NonNull
  public final ImageView imgGetty;

  @NonNull
  public final ImageView ivArrowTarget;

  @NonNull
  public final ImageView ivDirRedPoint;

  @NonNull
  public final ImageView ivFlagDiscover;

  @NonNull
  public final ImageView ivFlagFile;

  @NonNull
  public final ImageView ivFlagReport;

  @NonNull
  public final ImageView ivImgStoryTell;

  @NonNull
  public final ImageView ivImgVisual;

  @NonNull
  public final ImageView ivPoint3;

  @NonNull
  public final ImageView reportArrow;

  @NonNull
  public final ImageView reportRed;

  @NonNull
  public final RoundCornerFrameLayout rflMoneyDir;

  @NonNull
  public final RoundCornerFrameLayout rflMoneyFile;

  @NonNull
  public final RoundCornerFrameLayout rflMoneyTarget;

  @NonNull
  public final TextView tvFlag1;

  @NonNull
  public final TextView tvFlag2;

  @NonNull
  public final TextView tvFlag3;

  @NonNull
  public final TextView tvFlag4;

  @NonNull
  public final TextView tvMoneyDirSubTitle;

  @NonNull
  public final TextView reportNum;

  @NonNull
  public final TextView tvTargetDisable;

  @NonNull
  public final TextView tvTargetMore;

  @NonNull
  public final TextView tvWealthDir;

  @NonNull
  public final TextView tvWealthDiscover;

  @NonNull
  public final TextView tvWealthReport;

  /**
   * Typed as plain View, so any view class under view_divider_16_money_doc satisfies the lookup,
   * and no cast can fail for this field.
   */
  @NonNull
  public final View viewDivider16MoneyDoc;

  /**
   * Written with its full class name because LinearLayout is not imported in this file; it is the
   * same type as any other android.widget.LinearLayout.
   */
  @NonNull
  public final android.widget.LinearLayout disableTargetGroup;

  @NonNull
  public final ImageView targetArrow;

  @NonNull
  public final TextView targetDisableText;

  @NonNull
  public final TextView wealthDirText;

  @NonNull
  public final TextView wealthDiscoverText;

  @NonNull
  public final TextView wealthReportText;

  /**
   * Private. Its parameter order is the order in which bind passes its arguments, so adding a view
   * means changing both lists in step. Swapping two views of the same type would still compile but
   * would bind them to the wrong fields.
   */
  private ViewTabWealthDocInfoBinding(@NonNull RoundCornerFrameLayout rootView,
      @NonNull Group groupMoneyTargetDisable, @NonNull ImageView imgGetty,
      @NonNull ImageView ivArrowTarget, @NonNull ImageView ivDirRedPoint,
      @NonNull ImageView ivFlagDiscover, @NonNull ImageView ivFlagFile,
      @NonNull ImageView ivFlagReport, @NonNull ImageView ivImgStoryTell,
      @NonNull ImageView ivImgVisual, @NonNull ImageView ivPoint3, @NonNull ImageView reportArrow,
      @NonNull ImageView reportRed, @NonNull RoundCornerFrameLayout rflMoneyDir,
      @NonNull RoundCornerFrameLayout rflMoneyFile, @NonNull RoundCornerFrameLayout rflMoneyTarget,
      @NonNull TextView tvFlag1, @NonNull TextView tvFlag2, @NonNull TextView tvFlag3,
      @NonNull TextView tvFlag4, @NonNull TextView tvMoneyDirSubTitle,
      @NonNull TextView reportNum, @NonNull TextView tvTargetDisable,
      @NonNull TextView tvTargetMore, @NonNull TextView tvWealthDir,
      @NonNull TextView tvWealthDiscover, @NonNull TextView tvWealthReport,
      @NonNull View viewDivider16MoneyDoc,
      @NonNull android.widget.LinearLayout disableTargetGroup,
      @NonNull ImageView targetArrow,
      @NonNull TextView targetDisableText,
      @NonNull TextView wealthDirText,
      @NonNull TextView wealthDiscoverText,
      @NonNull TextView wealthReportText) {
    // Assignments need not follow the parameter order, but each final field must be assigned
    // exactly once here or the class does not compile.
    this.disableTargetGroup = disableTargetGroup;
    this.targetArrow = targetArrow;
    this.targetDisableText = targetDisableText;
    this.wealthDirText = wealthDirText;
    this.wealthDiscoverText = wealthDiscoverText;
    this.wealthReportText = wealthReportText;
    this.rootView = rootView;
    this.groupMoneyTargetDisable = groupMoneyTargetDisable;
    this.imgGetty = imgGetty;
    this.ivArrowTarget = ivArrowTarget;
    this.ivDirRedPoint = ivDirRedPoint;
    this.ivFlagDiscover = ivFlagDiscover;
    this.ivFlagFile = ivFlagFile;
    this.ivFlagReport = ivFlagReport;
    this.ivImgStoryTell = ivImgStoryTell;
    this.ivImgVisual = ivImgVisual;
    this.ivPoint3 = ivPoint3;
    this.reportArrow = reportArrow;
    this.reportRed = reportRed;
    this.rflMoneyDir = rflMoneyDir;
    this.rflMoneyFile = rflMoneyFile;
    this.rflMoneyTarget = rflMoneyTarget;
    this.tvFlag1 = tvFlag1;
    this.tvFlag2 = tvFlag2;
    this.tvFlag3 = tvFlag3;
    this.tvFlag4 = tvFlag4;
    this.tvMoneyDirSubTitle = tvMoneyDirSubTitle;
    this.reportNum = reportNum;
    this.tvTargetDisable = tvTargetDisable;
    this.tvTargetMore = tvTargetMore;
    this.tvWealthDir = tvWealthDir;
    this.tvWealthDiscover = tvWealthDiscover;
    this.tvWealthReport = tvWealthReport;
    this.viewDivider16MoneyDoc = viewDivider16MoneyDoc;
  }

  @Override
  @NonNull
  public RoundCornerFrameLayout getRoot() {
    // Returns the same root object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ViewTabWealthDocInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied. Use the
    // three-argument form when the final container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabWealthDocInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes the returned view the layout root; parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.view_tab_wealth_doc_info, parent, false);
    // Attaching requires a non-null parent, and the root goes after the parent's existing
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabWealthDocInfoBinding bind(@NonNull View rootView) {
    // Holds the ID being tried, kept outside the block so the exception below can name the lookup
    // that failed.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the exception.
    missingId: {
      // Lookups run in field order and stop at the first miss. If both img_getty and tv_flag2 were
      // absent, the message would name only img_getty, and tv_flag2 would surface on a later bind
      // once img_getty exists.
      id = R.id.group_money_target_disable;
      // findChildViewById returns its result as the declared type, so a view of another class
      // under this ID throws ClassCastException at this assignment rather than the missing-view
      // error.
      Group groupMoneyTargetDisable = ViewBindings.findChildViewById(rootView, id);
      if (groupMoneyTargetDisable == null) {
        break missingId;
      }

      id = R.id.img_getty;
      ImageView imgGetty = ViewBindings.findChildViewById(rootView, id);
      if (imgGetty == null) {
        break missingId;
      }

      id = R.id.iv_arrow_target;
      ImageView ivArrowTarget = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTarget == null) {
        break missingId;
      }

      id = R.id.iv_dir_red_point;
      ImageView ivDirRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivDirRedPoint == null) {
        break missingId;
      }

      id = R.id.iv_flag_discover;
      ImageView ivFlagDiscover = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagDiscover == null) {
        break missingId;
      }

      id = R.id.iv_flag_file;
      ImageView ivFlagFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagFile == null) {
        break missingId;
      }

      id = R.id.iv_flag_report;
      ImageView ivFlagReport = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagReport == null) {
        break missingId;
      }

      id = R.id.iv_img_story_tell;
      ImageView ivImgStoryTell = ViewBindings.findChildViewById(rootView, id);
      if (ivImgStoryTell == null) {
        break missingId;
      }

      id = R.id.iv_img_visual;
      ImageView ivImgVisual = ViewBindings.findChildViewById(rootView, id);
      if (ivImgVisual == null) {
        break missingId;
      }

      id = R.id.iv_point3;
      ImageView ivPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint3 == null) {
        break missingId;
      }

      // Field and ID names differ here: iv_report_arrow fills reportArrow, and iv_report_red fills
      // reportRed next.
      id = R.id.iv_report_arrow;
      ImageView reportArrow = ViewBindings.findChildViewById(rootView, id);
      if (reportArrow == null) {
        break missingId;
      }

      id = R.id.iv_report_red;
      ImageView reportRed = ViewBindings.findChildViewById(rootView, id);
      if (reportRed == null) {
        break missingId;
      }

      id = R.id.rfl_money_dir;
      RoundCornerFrameLayout rflMoneyDir = ViewBindings.findChildViewById(rootView, id);
      if (rflMoneyDir == null) {
        break missingId;
      }

      id = R.id.rfl_money_file;
      RoundCornerFrameLayout rflMoneyFile = ViewBindings.findChildViewById(rootView, id);
      if (rflMoneyFile == null) {
        break missingId;
      }

      id = R.id.rfl_money_target;
      RoundCornerFrameLayout rflMoneyTarget = ViewBindings.findChildViewById(rootView, id);
      if (rflMoneyTarget == null) {
        break missingId;
      }

      id = R.id.tv_flag1;
      TextView tvFlag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag1 == null) {
        break missingId;
      }

      id = R.id.tv_flag2;
      TextView tvFlag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag2 == null) {
        break missingId;
      }

      id = R.id.tv_flag3;
      TextView tvFlag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag3 == null) {
        break missingId;
      }

      id = R.id.tv_flag4;
      TextView tvFlag4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag4 == null) {
        break missingId;
      }

      id = R.id.tv_money_dir_sub_title;
      TextView tvMoneyDirSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyDirSubTitle == null) {
        break missingId;
      }

      // tv_report_num fills the field reportNum.
      id = R.id.tv_report_num;
      TextView reportNum = ViewBindings.findChildViewById(rootView, id);
      if (reportNum == null) {
        break missingId;
      }

      id = R.id.tv_target_disable;
      TextView tvTargetDisable = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetDisable == null) {
        break missingId;
      }

      id = R.id.tv_target_more;
      TextView tvTargetMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetMore == null) {
        break missingId;
      }

      id = R.id.tv_wealth_dir;
      TextView tvWealthDir = ViewBindings.findChildViewById(rootView, id);
      if (tvWealthDir == null) {
        break missingId;
      }

      id = R.id.tv_wealth_discover;
      TextView tvWealthDiscover = ViewBindings.findChildViewById(rootView, id);
      if (tvWealthDiscover == null) {
        break missingId;
      }

      id = R.id.tv_wealth_report;
      TextView tvWealthReport = ViewBindings.findChildViewById(rootView, id);
      if (tvWealthReport == null) {
        break missingId;
      }

      // Looked up as plain View, so only the presence of the ID is checked.
      id = R.id.view_divider_16_money_doc;
      View viewDivider16MoneyDoc = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider16MoneyDoc == null) {
        break missingId;
      }

      // The last six lookups follow the same rule as the rest: any of them missing fails the whole
      // bind, even though the earlier twenty-seven views were all found.
      id = R.id.disable_target_group;
      android.widget.LinearLayout disableTargetGroup = ViewBindings.findChildViewById(rootView, id);
      if (disableTargetGroup == null) {
        break missingId;
      }

      id = R.id.target_arrow;
      ImageView targetArrow = ViewBindings.findChildViewById(rootView, id);
      if (targetArrow == null) {
        break missingId;
      }

      id = R.id.target_disable_text;
      TextView targetDisableText = ViewBindings.findChildViewById(rootView, id);
      if (targetDisableText == null) {
        break missingId;
      }

      id = R.id.wealth_dir_text;
      TextView wealthDirText = ViewBindings.findChildViewById(rootView, id);
      if (wealthDirText == null) {
        break missingId;
      }

      id = R.id.wealth_discover_text;
      TextView wealthDiscoverText = ViewBindings.findChildViewById(rootView, id);
      if (wealthDiscoverText == null) {
        break missingId;
      }

      id = R.id.wealth_report_text;
      TextView wealthReportText = ViewBindings.findChildViewById(rootView, id);
      if (wealthReportText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RoundCornerFrameLayout, and the arguments must stay
      // in the constructor's parameter order.
      return new ViewTabWealthDocInfoBinding((RoundCornerFrameLayout) rootView,
          groupMoneyTargetDisable, imgGetty, ivArrowTarget, ivDirRedPoint, ivFlagDiscover,
          ivFlagFile, ivFlagReport, ivImgStoryTell, ivImgVisual, ivPoint3, reportArrow,
          reportRed, rflMoneyDir, rflMoneyFile, rflMoneyTarget, tvFlag1, tvFlag2, tvFlag3, tvFlag4,
          tvMoneyDirSubTitle, reportNum, tvTargetDisable, tvTargetMore, tvWealthDir,
          tvWealthDiscover, tvWealthReport, viewDivider16MoneyDoc, disableTargetGroup, targetArrow, targetDisableText, wealthDirText, wealthDiscoverText, wealthReportText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. For
    // example, a missing tv_flag3 yields a message ending in id/tv_flag3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
