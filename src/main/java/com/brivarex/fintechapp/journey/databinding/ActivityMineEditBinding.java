/*
 * Wraps the activity_mine_edit layout in a typed holder of its views. Callers either inflate the
 * layout through one of the inflate overloads or hand an already inflated root to bind. Both paths
 * end in bind, which looks up every required id under the root and stops at the first absent one
 * with a NullPointerException naming it. When all ids resolve, the root and the found views go to
 * the private constructor. The holder then exposes a subset of them as final public fields, plus
 * getRoot.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ActivityMineEditBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to ConstraintLayout before storing it
   * here, so getRoot returns the same object that was bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEt;

  @NonNull
  public final ConstraintLayout clMember;

  @NonNull
  public final ConstraintLayout clRealNameAuthentication;

  @NonNull
  public final ConstraintLayout clRisk;

  @NonNull
  public final ImageView ivEdit;

  /**
   * This is a nested binding built from the view with id top, not a view, so the bar's children
   * are reached through its fields.
   */
  @NonNull
  public final IncludeTopNavigationBinding topNavigation;

  @NonNull
  public final TextView tvEditContent;

  @NonNull
  public final TextView tvEditName;

  @NonNull
  public final TextView tvEditStatus;

  @NonNull
  public final TextView tvMemberNum;

  @NonNull
  public final TextView tvRealNameStatus;

  /**
   * Private, so instances come only from bind; the arguments follow bind's lookup order, and only
   * the ones assigned below stay reachable through this object.
   */
  private ActivityMineEditBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout clEt, @NonNull ConstraintLayout clMember,
      @NonNull ConstraintLayout clRealNameAuthentication, @NonNull ConstraintLayout clRisk,
      @NonNull ImageView ivEdit, @NonNull ImageView ivEditFamily, @NonNull ImageView ivEditOne,
      @NonNull ImageView ivEditTwo, @NonNull ImageView ivMes, @NonNull ImageView ivRealName,
      @NonNull ImageView ivRealNameArrow, @NonNull View oneLine,
      @NonNull IncludeTopNavigationBinding topNavigation, @NonNull TextView tvEditContent,
      @NonNull TextView tvEditFamily, @NonNull TextView tvEditName, @NonNull TextView tvEditStatus,
      @NonNull TextView tvMemberNum, @NonNull TextView tvRealName,
      @NonNull TextView tvRealNameStatus, @NonNull TextView tvRisk, @NonNull View twoLine,
      @NonNull View vFourLine, @NonNull View vThreeLine) {
    this.rootView = rootView;
    this.clEt = clEt;
    this.clMember = clMember;
    this.clRealNameAuthentication = clRealNameAuthentication;
    this.clRisk = clRisk;
    this.ivEdit = ivEdit;
    this.topNavigation = topNavigation;
    this.tvEditContent = tvEditContent;
    this.tvEditName = tvEditName;
    this.tvEditStatus = tvEditStatus;
    this.tvMemberNum = tvMemberNum;
    this.tvRealNameStatus = tvRealNameStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a non-null parent can still
    // supply layout params; attaching by hand afterwards sends both cases through the same bind
    // call.
    View root = inflater.inflate(R.layout.activity_mine_edit, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order, so the error names the first absent one in that order: if
   * both cl_member and iv_mes are missing, the message names cl_member and iv_mes is never looked
   * up.
   */
  @NonNull
  public static ActivityMineEditBinding bind(@NonNull View rootView) {
    // On the first missing view, the loop breaks out with its id for the error message.
    int id;
    // Returning from inside the block is the success path; control reaches the code after the
    // block only through a break.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cl_et;
      ConstraintLayout clEt = rootView.findViewById(id);
      if (clEt == null) {
        break missingId;
      }

      id = R.id.cl_member;
      ConstraintLayout clMember = rootView.findViewById(id);
      if (clMember == null) {
        break missingId;
      }

      id = R.id.cl_real_name_authentication;
      ConstraintLayout clRealNameAuthentication = rootView.findViewById(id);
      if (clRealNameAuthentication == null) {
        break missingId;
      }

      id = R.id.cl_risk;
      ConstraintLayout clRisk = rootView.findViewById(id);
      if (clRisk == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_edit_family;
      ImageView ivEditFamily = rootView.findViewById(id);
      if (ivEditFamily == null) {
        break missingId;
      }

      id = R.id.iv_edit_one;
      ImageView ivEditOne = rootView.findViewById(id);
      if (ivEditOne == null) {
        break missingId;
      }

      id = R.id.iv_edit_two;
      ImageView ivEditTwo = rootView.findViewById(id);
      if (ivEditTwo == null) {
        break missingId;
      }

      id = R.id.iv_mes;
      ImageView ivMes = rootView.findViewById(id);
      if (ivMes == null) {
        break missingId;
      }

      id = R.id.iv_real_name;
      ImageView ivRealName = rootView.findViewById(id);
      if (ivRealName == null) {
        break missingId;
      }

      id = R.id.iv_real_name_arrow;
      ImageView ivRealNameArrow = rootView.findViewById(id);
      if (ivRealNameArrow == null) {
        break missingId;
      }

      id = R.id.one_line;
      View oneLine = rootView.findViewById(id);
      if (oneLine == null) {
        break missingId;
      }

      // The included navigation bar must be present before it can be wrapped in its own binding
      // just below.
      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      IncludeTopNavigationBinding topNavigation = IncludeTopNavigationBinding.bind(top);

      id = R.id.tv_edit_content;
      TextView tvEditContent = rootView.findViewById(id);
      if (tvEditContent == null) {
        break missingId;
      }

      id = R.id.tv_edit_family;
      TextView tvEditFamily = rootView.findViewById(id);
      if (tvEditFamily == null) {
        break missingId;
      }

      id = R.id.tv_edit_name;
      TextView tvEditName = rootView.findViewById(id);
      if (tvEditName == null) {
        break missingId;
      }

      id = R.id.tv_edit_status;
      TextView tvEditStatus = rootView.findViewById(id);
      if (tvEditStatus == null) {
        break missingId;
      }

      id = R.id.tv_member_num;
      TextView tvMemberNum = rootView.findViewById(id);
      if (tvMemberNum == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = rootView.findViewById(id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_real_name_status;
      TextView tvRealNameStatus = rootView.findViewById(id);
      if (tvRealNameStatus == null) {
        break missingId;
      }

      id = R.id.tv_risk;
      TextView tvRisk = rootView.findViewById(id);
      if (tvRisk == null) {
        break missingId;
      }

      id = R.id.twoLine;
      View twoLine = rootView.findViewById(id);
      if (twoLine == null) {
        break missingId;
      }

      id = R.id.v_four_line;
      View vFourLine = rootView.findViewById(id);
      if (vFourLine == null) {
        break missingId;
      }

      id = R.id.v_three_line;
      View vThreeLine = rootView.findViewById(id);
      if (vThreeLine == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails with
      // ClassCastException even after every child was found.
      return new ActivityMineEditBinding((ConstraintLayout) rootView, barrier, clEt, clMember,
          clRealNameAuthentication, clRisk, ivEdit, ivEditFamily, ivEditOne, ivEditTwo, ivMes,
          ivRealName, ivRealNameArrow, oneLine, topNavigation, tvEditContent, tvEditFamily,
          tvEditName, tvEditStatus, tvMemberNum, tvRealName, tvRealNameStatus, tvRisk, twoLine,
          vFourLine, vThreeLine);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into
    // the package:type/entry form, so a missing tv_risk yields a message ending in id/tv_risk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
