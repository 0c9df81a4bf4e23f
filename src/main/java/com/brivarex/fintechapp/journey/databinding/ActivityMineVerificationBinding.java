/*
 * Wraps the phone-verification screen's layout in one holder object. inflate builds the view tree
 * and hands it to bind. bind looks up each required child by id and also wraps the toolbar and
 * toast includes in their own binding objects. It checks children in a fixed order and stops at
 * the first missing one, so callers get either a fully populated holder or an exception naming the
 * absent id. getRoot exposes the ConstraintLayout that must be the layout's top element.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.view.VerifyCodeInputView;

public final class ActivityMineVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final VerifyCodeInputView civCode;

  /**
   * Nested binding built from the included toolbar's root view; the toolbar's own children are
   * reached through this object, not through fields here.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ViewLoginToastBinding loginToastView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvPhoneNum;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found.
   */
  private ActivityMineVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSure, @NonNull VerifyCodeInputView civCode,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull ViewLoginToastBinding loginToastView,
      @NonNull TextView tv, @NonNull TextView tvPhoneNum) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.civCode = civCode;
    this.includeToolbar = includeToolbar;
    this.loginToastView = loginToastView;
    this.tv = tv;
    this.tvPhoneNum = tvPhoneNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone tree: no parent and no attachment, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can create layout params for it. Attachment is
    // done by hand below, so root stays the layout's own top view rather than the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_mine_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineVerificationBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it identifies the child that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below; reaching the
    // return means all six lookups succeeded.
    missingId: {
      id = R.id.btnSure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.civ_code;
      VerifyCodeInputView civCode = ViewBindings.findChildViewById(rootView, id);
      if (civCode == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // The include is first found as a plain view and only then handed to its own binding's bind.
      View include_toolbar = ViewBindings.findChildViewById(rootView, id);
      if (include_toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding includeToolbar = IncludeToolbarBinding.bind(include_toolbar);

      id = R.id.login_toast_view;
      View login_toast_view = ViewBindings.findChildViewById(rootView, id);
      if (login_toast_view == null) {
        break missingId;
      }
      ViewLoginToastBinding loginToastView = ViewLoginToastBinding.bind(login_toast_view);

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other type fails
      // here with ClassCastException rather than the missing-id error.
      return new ActivityMineVerificationBinding((ConstraintLayout) rootView, btnSure, civCode,
          includeToolbar, loginToastView, tv, tvPhoneNum);
    }
    // Converts the numeric id to its full resource name, e.g.
    // com.brivarex.fintechapp.journey:id/civ_code, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
