/*
 * Holds typed references to the views of the activity_unbind_wx layout, so callers read them as
 * fields instead of looking each one up. Either inflate overload builds the view tree and hands it
 * to bind. bind resolves every required view beneath the root, wraps the included toolbar in its
 * own binding and passes them all to the private constructor. A missing view stops binding with a
 * NullPointerException that names its resource, so a returned instance has every field set.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

public final class ActivityUnbindWxBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind casts the passed view to ConstraintLayout, so the layout's
   * root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnUnbind;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideline6;

  /**
   * This is a nested binding over the included toolbar view rather than a view itself; the
   * toolbar's children are reached through its own fields.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivConnect;

  /**
   * This field is filled from the view whose id is ivHuiFeng, so a rename on either side must keep
   * that lookup in bind in step.
   */
  @NonNull
  public final RoundCornerImageView ivAppLogo;

  @NonNull
  public final RoundCornerImageView ivWx;

  @NonNull
  public final LinearLayout llVerify;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvBindStatus;

  private ActivityUnbindWxBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnUnbind, @NonNull ConstraintLayout constraintLayout,
      @NonNull Guideline guideline6, @NonNull IncludeToolbarBinding includeToolbar,
      @NonNull ImageView ivConnect, @NonNull RoundCornerImageView ivAppLogo,
      @NonNull RoundCornerImageView ivWx, @NonNull LinearLayout llVerify, @NonNull TextView tv,
      @NonNull TextView tvBindStatus) {
    this.rootView = rootView;
    this.btnUnbind = btnUnbind;
    this.constraintLayout = constraintLayout;
    this.guideline6 = guideline6;
    this.includeToolbar = includeToolbar;
    this.ivConnect = ivConnect;
    this.ivAppLogo = ivAppLogo;
    this.ivWx = ivWx;
    this.llVerify = llVerify;
    this.tv = tv;
    this.tvBindStatus = tvBindStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnbindWxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout params are not resolved against a parent and the
    // result stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnbindWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so it only supplies layout params.
    // Attaching happens below, which lets bind run on the same root either way.
    View root = inflater.inflate(R.layout.activity_unbind_wx, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnbindWxBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Each lookup assigns id before searching and breaks out of this block on the first null, so
    // the code after the block knows which view was absent. Later views are not checked, so only
    // the first missing one is reported.
    missingId: {
      id = R.id.btnUnbind;
      TextView btnUnbind = ViewBindings.findChildViewById(rootView, id);
      if (btnUnbind == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      // The toolbar is found as a plain View and then bound by IncludeToolbarBinding.bind, which
      // does its own lookups. It can therefore fail for a toolbar child rather than for an id
      // named here.
      id = R.id.include_toolbar;
      View include_toolbar = ViewBindings.findChildViewById(rootView, id);
      if (include_toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding includeToolbar = IncludeToolbarBinding.bind(include_toolbar);

      id = R.id.ivConnect;
      ImageView ivConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivConnect == null) {
        break missingId;
      }

      id = R.id.ivHuiFeng;
      RoundCornerImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.ivWx;
      RoundCornerImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.ll_verify;
      LinearLayout llVerify = ViewBindings.findChildViewById(rootView, id);
      if (llVerify == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvBindStatus;
      TextView tvBindStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBindStatus == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type fails here with
      // ClassCastException instead of the missing-view message.
      return new ActivityUnbindWxBinding((ConstraintLayout) rootView, btnUnbind, constraintLayout,
          guideline6, includeToolbar, ivConnect, ivAppLogo, ivWx, llVerify, tv, tvBindStatus);
    }
    // getResourceName returns the package:type/entry form. For example, when every view before
    // tvBindStatus is present and tvBindStatus is absent, the message ends in ":id/tvBindStatus".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
