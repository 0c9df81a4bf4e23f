/*
 * Gives typed access to seventeen views of one layout: one ImageView, nine TextViews and seven
 * plain Views. inflate attaches the layout to a required parent and binds against that parent, so
 * the parent is the binding's root. bind looks up every id under the root in the same order as the
 * fields. It stops at the first missing id and names it in a NullPointerException, so a binding
 * exists only when all seventeen views are present.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewBenefitVipLevelBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view bind was called with; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLion;

  @NonNull
  public final View split;

  @NonNull
  public final View split2;

  @NonNull
  public final View split3;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipLevelLabel;

  @NonNull
  public final TextView tvVipLevelTitle;

  @NonNull
  public final TextView tvVipLevelValue;

  @NonNull
  public final TextView tvVipScoreLabel;

  @NonNull
  public final TextView tvVipScoreTitle;

  @NonNull
  public final TextView tvVipScoreValue;

  @NonNull
  public final View vwBgBottom;

  @NonNull
  public final View vwBgTop;

  @NonNull
  public final View vwVipLevel;

  @NonNull
  public final View vwVipScore;

  /**
   * Private so that instances come only from bind, which has already confirmed every argument was
   * found and is non-null.
   */
  private ViewBenefitVipLevelBinding(@NonNull View rootView, @NonNull ImageView ivLion,
      @NonNull View split, @NonNull View split2, @NonNull View split3,
      @NonNull TextView tvContent, @NonNull TextView tvExpand, @NonNull TextView tvTitle,
      @NonNull TextView tvVipLevelLabel, @NonNull TextView tvVipLevelTitle,
      @NonNull TextView tvVipLevelValue, @NonNull TextView tvVipScoreLabel,
      @NonNull TextView tvVipScoreTitle, @NonNull TextView tvVipScoreValue,
      @NonNull View vwBgBottom, @NonNull View vwBgTop, @NonNull View vwVipLevel,
      @NonNull View vwVipScore) {
    this.rootView = rootView;
    this.ivLion = ivLion;
    this.split = split;
    this.split2 = split2;
    this.split3 = split3;
    this.tvContent = tvContent;
    this.tvExpand = tvExpand;
    this.tvTitle = tvTitle;
    this.tvVipLevelLabel = tvVipLevelLabel;
    this.tvVipLevelTitle = tvVipLevelTitle;
    this.tvVipLevelValue = tvVipLevelValue;
    this.tvVipScoreLabel = tvVipScoreLabel;
    this.tvVipScoreTitle = tvVipScoreTitle;
    this.tvVipScoreValue = tvVipScoreValue;
    this.vwBgBottom = vwBgBottom;
    this.vwBgTop = vwBgTop;
    this.vwVipLevel = vwVipLevel;
    this.vwVipScore = vwVipScore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBenefitVipLevelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is used both by inflation and by bind, and the annotation does not stop a null at
    // run time, so a null parent is refused up front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // No attach flag is given, and passing a non-null parent here attaches the inflated views to
    // it.
    inflater.inflate(R.layout.view_benefit_vip_level, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBenefitVipLevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because the checks follow field order, if both tv_title and vw_bg_top were absent the block
    // is left at tv_title, the seventh check. Only that name appears in the exception, and
    // vw_bg_top is never looked up.
    missingId: {
      id = R.id.iv_lion;
      ImageView ivLion = ViewBindings.findChildViewById(rootView, id);
      if (ivLion == null) {
        break missingId;
      }

      // The three separators are plain Views, so their lookup succeeds for any view class carrying
      // these ids.
      id = R.id.split;
      View split = ViewBindings.findChildViewById(rootView, id);
      if (split == null) {
        break missingId;
      }

      id = R.id.split2;
      View split2 = ViewBindings.findChildViewById(rootView, id);
      if (split2 == null) {
        break missingId;
      }

      id = R.id.split3;
      View split3 = ViewBindings.findChildViewById(rootView, id);
      if (split3 == null) {
        break missingId;
      }

      // tv_content, tv_expand and tv_title are bound as TextViews. If a view with one of these ids
      // has a different class, the generic lookup's implicit cast fails with a ClassCastException
      // rather than the missing-view error.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_level_label;
      TextView tvVipLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLevelLabel == null) {
        break missingId;
      }

      id = R.id.tv_vip_level_title;
      TextView tvVipLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLevelTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_level_value;
      TextView tvVipLevelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLevelValue == null) {
        break missingId;
      }

      id = R.id.tv_vip_score_label;
      TextView tvVipScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVipScoreLabel == null) {
        break missingId;
      }

      id = R.id.tv_vip_score_title;
      TextView tvVipScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipScoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_score_value;
      TextView tvVipScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVipScoreValue == null) {
        break missingId;
      }

      id = R.id.vw_bg_bottom;
      View vwBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (vwBgBottom == null) {
        break missingId;
      }

      id = R.id.vw_bg_top;
      View vwBgTop = ViewBindings.findChildViewById(rootView, id);
      if (vwBgTop == null) {
        break missingId;
      }

      id = R.id.vw_vip_level;
      View vwVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (vwVipLevel == null) {
        break missingId;
      }

      id = R.id.vw_vip_score;
      View vwVipScore = ViewBindings.findChildViewById(rootView, id);
      if (vwVipScore == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. Argument order must match the
      // constructor's parameter list, because most parameters share the types TextView or View and
      // a swap would still compile.
      return new ViewBenefitVipLevelBinding(rootView, ivLion, split, split2, split3, tvContent,
          tvExpand, tvTitle, tvVipLevelLabel, tvVipLevelTitle, tvVipLevelValue, tvVipScoreLabel,
          tvVipScoreTitle, tvVipScoreValue, vwBgBottom, vwBgTop, vwVipLevel, vwVipScore);
    }
    // getResourceName turns the id from the last assignment into its full resource name for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
