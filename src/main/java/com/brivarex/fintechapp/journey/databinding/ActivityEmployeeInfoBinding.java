/*
 * Holds typed references to the nineteen required views of the activity_employee_info layout. The
 * inflate overloads create the tree and delegate to bind. bind finds each id in a fixed order and
 * either builds a binding with every field set or throws a NullPointerException naming the first
 * id it could not find. The layout has containers for both the verified and unverified states plus
 * an editable number field, and this class exposes them all. It leaves it to callers to decide
 * which container is visible.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.HeaderBar;

public final class ActivityEmployeeInfoBinding implements ViewBinding {
  /**
   * bind casts the tree's root to ConstraintLayout, so the layout root must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bgImg is declared as a plain View, so only View methods are available on it without a further
   * cast.
   */
  @NonNull
  public final View bgImg;

  @NonNull
  public final TextView btnVerify;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * A Space draws nothing and only takes up room in the layout.
   */
  @NonNull
  public final Space divider;

  /**
   * etNumber is the only editable view bound here. Text a user types is read from it directly.
   */
  @NonNull
  public final EditText etNumber;

  /**
   * This is a real ConstraintLayout container and not a Group helper, so hiding it also hides
   * every child nested inside it.
   */
  @NonNull
  public final ConstraintLayout groupUnverified;

  /**
   * This is a LinearLayout, so it is a different container type from groupUnverified. Code that
   * treats the two alike should use only methods common to ViewGroup.
   */
  @NonNull
  public final LinearLayout groupVerified;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout llVerify;

  /**
   * HeaderBar is an app widget, so the view under id top must be that class or bind throws a
   * ClassCastException.
   */
  @NonNull
  public final HeaderBar top;

  @NonNull
  public final TextView tvEmployeeNumber;

  @NonNull
  public final TextView tvHsEmployee;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVerified;

  @NonNull
  public final TextView tvVerifiedTerm;

  @NonNull
  public final TextView tvVerify;

  /**
   * The constructor is private, so instances come only from bind after every argument has passed
   * its null check.
   */
  private ActivityEmployeeInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View bgImg,
      @NonNull TextView btnVerify, @NonNull ConstraintLayout clContent, @NonNull Space divider,
      @NonNull EditText etNumber, @NonNull ConstraintLayout groupUnverified,
      @NonNull LinearLayout groupVerified, @NonNull ImageView ivClear, @NonNull ImageView ivRefresh,
      @NonNull ImageView ivTips, @NonNull LinearLayout llVerify, @NonNull HeaderBar top,
      @NonNull TextView tvEmployeeNumber, @NonNull TextView tvHsEmployee, @NonNull TextView tvNumber,
      @NonNull TextView tvTime, @NonNull TextView tvVerified, @NonNull TextView tvVerifiedTerm,
      @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.btnVerify = btnVerify;
    this.clContent = clContent;
    this.divider = divider;
    this.etNumber = etNumber;
    this.groupUnverified = groupUnverified;
    this.groupVerified = groupVerified;
    this.ivClear = ivClear;
    this.ivRefresh = ivRefresh;
    this.ivTips = ivTips;
    this.llVerify = llVerify;
    this.top = top;
    this.tvEmployeeNumber = tvEmployeeNumber;
    this.tvHsEmployee = tvHsEmployee;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
    this.tvVerified = tvVerified;
    this.tvVerifiedTerm = tvVerifiedTerm;
    this.tvVerify = tvVerify;
  }

  /**
   * Returns the root given to bind, already narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmployeeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployeeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build root layout parameters. Passing true
    // would make the inflater return the parent instead of the inflated root that bind needs.
    View root = inflater.inflate(R.layout.activity_employee_info, parent, false);
    // When attachToParent is true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind accepts a tree from any source that holds these ids. The lookups run in field order, so
   * when several ids are missing, only the earliest one in that order is reported.
   */
  @NonNull
  public static ActivityEmployeeInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.bg_img;
      View bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      TextView btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.divider;
      Space divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.group_unverified;
      ConstraintLayout groupUnverified = ViewBindings.findChildViewById(rootView, id);
      if (groupUnverified == null) {
        break missingId;
      }

      id = R.id.group_verified;
      LinearLayout groupVerified = ViewBindings.findChildViewById(rootView, id);
      if (groupVerified == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ll_verify;
      LinearLayout llVerify = ViewBindings.findChildViewById(rootView, id);
      if (llVerify == null) {
        break missingId;
      }

      id = R.id.top;
      // The lookup result is cast to HeaderBar here. A plain View placed under this id fails with
      // a ClassCastException and not with the missing-view message.
      HeaderBar top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_employee_number;
      TextView tvEmployeeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeNumber == null) {
        break missingId;
      }

      id = R.id.tv_hs_employee;
      TextView tvHsEmployee = ViewBindings.findChildViewById(rootView, id);
      if (tvHsEmployee == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_verified;
      TextView tvVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvVerified == null) {
        break missingId;
      }

      id = R.id.tv_verified_term;
      TextView tvVerifiedTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedTerm == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      // This is reached only when all nineteen views exist, so every field of the returned binding
      // is non-null.
      return new ActivityEmployeeInfoBinding((ConstraintLayout) rootView, bgImg, btnVerify,
          clContent, divider, etNumber, groupUnverified, groupVerified, ivClear, ivRefresh, ivTips,
          llVerify, top, tvEmployeeNumber, tvHsEmployee, tvNumber, tvTime, tvVerified,
          tvVerifiedTerm, tvVerify);
    }
    // The message carries the package-qualified name, e.g.
    // com.brivarex.fintechapp.journey:id/et_number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the id held when the labelled block was left. That id is always
    // the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
