/*
 * Binds the views of the activity_create_target layout to typed final fields so callers can reach
 * them without repeated findViewById calls. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each required id under that root in a fixed order and hands all
 * results to the private constructor. If a lookup returns null, bind stops at that id and throws a
 * NullPointerException naming it, so no returned instance holds a view field left null by a failed
 * lookup. The layout's own root must be a ConstraintLayout, and getRoot returns it.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.JustNumEditText;
import com.brivarex.fintechapp.journey.wealth.view.AccountYellowView;

/**
 * Every view field is public final and assigned once in the constructor; only root is private and
 * is reached through getRoot.
 */
public final class ActivityCreateTargetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatButton btnSure;

  /**
   * Looked up by R.id.cl_root; this is a separate field from root, which is the view getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final JustNumEditText etMoney;

  @NonNull
  public final AppCompatEditText etName;

  /**
   * Looked up by R.id.et_reson, so layout edits must keep that exact id for bind to succeed.
   */
  @NonNull
  public final AppCompatEditText etReason;

  /**
   * Looked up by R.id.guideline11.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final AppCompatImageView ivTitleLeft;

  @NonNull
  public final AppCompatImageView ivTitleRight;

  @NonNull
  public final RecyclerView rvMoney;

  @NonNull
  public final RecyclerView rvTime;

  /**
   * Looked up by R.id.scoll, so the layout must keep that exact id.
   */
  @NonNull
  public final ScrollView scroll;

  /**
   * Holds a binding object rather than a View, built in bind from the view with id top.
   */
  @NonNull
  public final IncludeTopNavigationBinding topNavigation;

  @NonNull
  public final AppCompatTextView tvMark;

  @NonNull
  public final TextView tvMarkSymbol;

  @NonNull
  public final AppCompatTextView tvMoneyMark;

  @NonNull
  public final AppCompatTextView tvNameMark;

  @NonNull
  public final AppCompatTextView tvReasonMark;

  @NonNull
  public final AppCompatTextView tvTargetMark;

  @NonNull
  public final AppCompatTextView tvTargetMoneyMark;

  @NonNull
  public final AppCompatTextView tvTargetReasonMark;

  @NonNull
  public final AppCompatTextView tvTargetTimeMark;

  @NonNull
  public final AppCompatTextView tvTimeMark;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AccountYellowView yellowNav;

  /**
   * Private, so instances come only from bind after every lookup has returned a view; the
   * arguments are stored without further checks.
   */
  private ActivityCreateTargetBinding(@NonNull ConstraintLayout root, @NonNull AppCompatButton btnSure,
      @NonNull ConstraintLayout clRoot, @NonNull JustNumEditText etMoney,
      @NonNull AppCompatEditText etName, @NonNull AppCompatEditText etReason,
      @NonNull Guideline guideline, @NonNull ImageView imageView3,
      @NonNull AppCompatImageView ivTitle, @NonNull AppCompatImageView ivTitleLeft,
      @NonNull AppCompatImageView ivTitleRight, @NonNull RecyclerView rvMoney,
      @NonNull RecyclerView rvTime, @NonNull ScrollView scroll,
      @NonNull IncludeTopNavigationBinding topNavigation, @NonNull AppCompatTextView tvMark,
      @NonNull TextView tvMarkSymbol, @NonNull AppCompatTextView tvMoneyMark,
      @NonNull AppCompatTextView tvNameMark, @NonNull AppCompatTextView tvReasonMark,
      @NonNull AppCompatTextView tvTargetMark, @NonNull AppCompatTextView tvTargetMoneyMark,
      @NonNull AppCompatTextView tvTargetReasonMark, @NonNull AppCompatTextView tvTargetTimeMark,
      @NonNull AppCompatTextView tvTimeMark, @NonNull AppCompatTextView tvTitle,
      @NonNull AccountYellowView yellowNav) {
    this.root = root;
    this.btnSure = btnSure;
    this.clRoot = clRoot;
    this.etMoney = etMoney;
    this.etName = etName;
    this.etReason = etReason;
    this.guideline = guideline;
    this.imageView3 = imageView3;
    this.ivTitle = ivTitle;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleRight = ivTitleRight;
    this.rvMoney = rvMoney;
    this.rvTime = rvTime;
    this.scroll = scroll;
    this.topNavigation = topNavigation;
    this.tvMark = tvMark;
    this.tvMarkSymbol = tvMarkSymbol;
    this.tvMoneyMark = tvMoneyMark;
    this.tvNameMark = tvNameMark;
    this.tvReasonMark = tvReasonMark;
    this.tvTargetMark = tvTargetMark;
    this.tvTargetMoneyMark = tvTargetMoneyMark;
    this.tvTargetReasonMark = tvTargetReasonMark;
    this.tvTargetTimeMark = tvTargetTimeMark;
    this.tvTimeMark = tvTimeMark;
    this.tvTitle = tvTitle;
    this.yellowNav = yellowNav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Passes no parent and no attach, so the root gets no layout params from a container and is
   * added nowhere.
   */
  @NonNull
  public static ActivityCreateTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed with attach set to false, so LayoutInflater can build the root's
    // layout params from it; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_create_target, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCreateTargetBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view that failed. Ids are
      // checked in this order and only the first miss is reported: if both rv_money and tv_title
      // were absent, the message names rv_money and tv_title is never looked up.
      id = R.id.btn_sure;
      AppCompatButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.et_money;
      JustNumEditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_reson;
      AppCompatEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_title;
      AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      AppCompatImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.iv_title_right;
      AppCompatImageView ivTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.rv_money;
      RecyclerView rvMoney = ViewBindings.findChildViewById(rootView, id);
      if (rvMoney == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.scoll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.top;
      // Only the root of the included layout is found here, as a plain View; its inner views are
      // resolved from it by IncludeTopNavigationBinding.bind below.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTopNavigationBinding topNavigation = IncludeTopNavigationBinding.bind(top);

      id = R.id.tv_mark;
      AppCompatTextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_mark_symbol;
      TextView tvMarkSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkSymbol == null) {
        break missingId;
      }

      id = R.id.tv_money_mark;
      AppCompatTextView tvMoneyMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyMark == null) {
        break missingId;
      }

      id = R.id.tv_name_mark;
      AppCompatTextView tvNameMark = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMark == null) {
        break missingId;
      }

      id = R.id.tv_reason_mark;
      AppCompatTextView tvReasonMark = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonMark == null) {
        break missingId;
      }

      id = R.id.tv_target_mark;
      AppCompatTextView tvTargetMark = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetMark == null) {
        break missingId;
      }

      id = R.id.tv_target_money_mark;
      AppCompatTextView tvTargetMoneyMark = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetMoneyMark == null) {
        break missingId;
      }

      id = R.id.tv_target_reason_mark;
      AppCompatTextView tvTargetReasonMark = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetReasonMark == null) {
        break missingId;
      }

      id = R.id.tv_target_time_mark;
      AppCompatTextView tvTargetTimeMark = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetTimeMark == null) {
        break missingId;
      }

      id = R.id.tv_time_mark;
      AppCompatTextView tvTimeMark = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMark == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.yellow_nav;
      AccountYellowView yellowNav = ViewBindings.findChildViewById(rootView, id);
      if (yellowNav == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast requires the layout's top view to
      // be a ConstraintLayout; any other root type throws ClassCastException here instead of the
      // missing-view exception.
      return new ActivityCreateTargetBinding((ConstraintLayout) rootView, btnSure, clRoot, etMoney,
          etName, etReason, guideline, imageView3, ivTitle, ivTitleLeft, ivTitleRight, rvMoney,
          rvTime, scroll, topNavigation, tvMark, tvMarkSymbol, tvMoneyMark, tvNameMark,
          tvReasonMark, tvTargetMark, tvTargetMoneyMark, tvTargetReasonMark, tvTargetTimeMark,
          tvTimeMark, tvTitle, yellowNav);
    }
    // Runs only after a break. getResourceName turns the int id into its full name of the form
    // package:type/entry, so the message shows a name such as ...:id/tv_title instead of a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
