/*
 * Wraps the account-cancellation screen's layout in an object that holds typed references to its
 * root ConstraintLayout and eleven named children, one of which is the toolbar include, kept as
 * its own binding. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated root to bind. Both paths end in bind, which looks up every child once
 * and stops at the first one that is missing. All fields are final, so an instance always refers
 * to the same views it was built with.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivityCancelAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the layout's own top view, never a parent it was added to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clConfirm;

  /**
   * Holds the toolbar layout's binding rather than the include's view, so the toolbar's inner
   * views are reached through this field.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivCancelSuccess;

  @NonNull
  public final ImageView ivCancelTip;

  @NonNull
  public final LinearLayout llCancelSucceed;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipUds;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityCancelAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clConfirm, @NonNull IncludeToolbarBinding includeToolbar,
      @NonNull ImageView ivCancelSuccess, @NonNull ImageView ivCancelTip,
      @NonNull LinearLayout llCancelSucceed, @NonNull NestedScrollView scrollView,
      @NonNull View shadowView, @NonNull TextView tvBack, @NonNull TextView tvConfirm,
      @NonNull TextView tvTip, @NonNull TextView tvTipUds) {
    this.rootView = rootView;
    this.clConfirm = clConfirm;
    this.includeToolbar = includeToolbar;
    this.ivCancelSuccess = ivCancelSuccess;
    this.ivCancelTip = ivCancelTip;
    this.llCancelSucceed = llCancelSucceed;
    this.scrollView = scrollView;
    this.shadowView = shadowView;
    this.tvBack = tvBack;
    this.tvConfirm = tvConfirm;
    this.tvTip = tvTip;
    this.tvTipUds = tvTipUds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done separately below, so bind always gets the layout root instead of the parent.
    View root = inflater.inflate(R.layout.activity_cancel_account, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.cl_confirm;
      // id is set before each lookup, so when a lookup returns null, id names exactly that child.
      ConstraintLayout clConfirm = ViewBindings.findChildViewById(rootView, id);
      if (clConfirm == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The nested bind runs only after the include is found, so a missing include is reported by
      // its own id.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.iv_cancel_success;
      ImageView ivCancelSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelSuccess == null) {
        break missingId;
      }

      id = R.id.iv_cancel_tip;
      ImageView ivCancelTip = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelTip == null) {
        break missingId;
      }

      id = R.id.ll_cancel_succeed;
      LinearLayout llCancelSucceed = ViewBindings.findChildViewById(rootView, id);
      if (llCancelSucceed == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_uds;
      TextView tvTipUds = ViewBindings.findChildViewById(rootView, id);
      if (tvTipUds == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when every child was
      // found.
      return new ActivityCancelAccountBinding((ConstraintLayout) rootView, clConfirm,
          binding_includeToolbar, ivCancelSuccess, ivCancelTip, llCancelSucceed, scrollView,
          shadowView, tvBack, tvConfirm, tvTip, tvTipUds);
    }
    // getResourceName turns the number into a package:type/entry name, so a missing tv_tip is
    // reported by that entry name. An id unknown to these resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing child is reported; any later ones go unchecked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
