/*
 * Wraps the table_scan_view layout. inflate builds the view tree and hands its root to bind, which
 * looks up each required child by id and passes them all to the private constructor, so every
 * public field is non-null once an instance exists. If any lookup returns null, binding stops and
 * throws a NullPointerException naming that id's resource name. The root view is also exposed as
 * rootLayout, and the instance keeps only view references with no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class TableScanViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as rootLayout, because bind passes the cast root
   * view for both.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout bonusLayout;

  @NonNull
  public final ConstraintLayout finishLayout;

  @NonNull
  public final ConstraintLayout receiveLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView footIcon;

  @NonNull
  public final TextView bonusText;

  @NonNull
  public final TextView finishText;

  @NonNull
  public final TextView plusText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bound from cl_finsh, the same id already used for finishLayout, so both fields reach the same
   * view under one root.
   */
  @NonNull
  public final ConstraintLayout clFinsh;

  /**
   * Looked up with cl_receive, as receiveLayout is, so the two fields refer to the same child
   * view.
   */
  @NonNull
  public final ConstraintLayout clReceive;

  /**
   * Resolved from iv_foot, the id also behind footIcon, so both names point at one ImageView.
   */
  @NonNull
  public final ImageView ivFoot;

  /**
   * Private so instances come only from bind, which has already checked every child for null
   * before calling it.
   */
  private TableScanViewBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout bonusLayout,
      @NonNull ConstraintLayout finishLayout, @NonNull ConstraintLayout receiveLayout,
      @NonNull ImageView closeIcon, @NonNull ImageView footIcon, @NonNull TextView bonusText,
      @NonNull TextView finishText, @NonNull TextView plusText,
      @NonNull ConstraintLayout clFinsh,
      @NonNull ConstraintLayout clReceive,
      @NonNull ImageView ivFoot) {
    this.clFinsh = clFinsh;
    this.clReceive = clReceive;
    this.ivFoot = ivFoot;
    this.root = root;
    this.bonusLayout = bonusLayout;
    this.finishLayout = finishLayout;
    this.receiveLayout = receiveLayout;
    this.closeIcon = closeIcon;
    this.footIcon = footIcon;
    this.bonusText = bonusText;
    this.finishText = finishText;
    this.plusText = plusText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TableScanViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableScanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater using parent only for layout params; with true it would
    // return the parent instead of the layout's own root, which bind needs. Attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.table_scan_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableScanViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // This cast runs before any id check, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      // Lookups run in this order, so when several children are absent the exception names the
      // first, cl_bonus here.
      id = R.id.cl_bonus;
      ConstraintLayout bonusLayout = ViewBindings.findChildViewById(rootView, id);
      if (bonusLayout == null) {
        break missingId;
      }

      id = R.id.cl_finsh;
      ConstraintLayout finishLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishLayout == null) {
        break missingId;
      }

      id = R.id.cl_receive;
      ConstraintLayout receiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiveLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_foot;
      ImageView footIcon = ViewBindings.findChildViewById(rootView, id);
      if (footIcon == null) {
        break missingId;
      }

      id = R.id.tv_bonus;
      TextView bonusText = ViewBindings.findChildViewById(rootView, id);
      if (bonusText == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView finishText = ViewBindings.findChildViewById(rootView, id);
      if (finishText == null) {
        break missingId;
      }

      id = R.id.tv_plus;
      TextView plusText = ViewBindings.findChildViewById(rootView, id);
      if (plusText == null) {
        break missingId;
      }

      id = R.id.cl_finsh;
      ConstraintLayout clFinsh = ViewBindings.findChildViewById(rootView, id);
      if (clFinsh == null) {
        break missingId;
      }

      id = R.id.cl_receive;
      ConstraintLayout clReceive = ViewBindings.findChildViewById(rootView, id);
      if (clReceive == null) {
        break missingId;
      }

      id = R.id.iv_foot;
      ImageView ivFoot = ViewBindings.findChildViewById(rootView, id);
      if (ivFoot == null) {
        break missingId;
      }

      return new TableScanViewBinding((ConstraintLayout) rootView, rootLayout, bonusLayout,
          finishLayout, receiveLayout, closeIcon, footIcon, bonusText, finishText, plusText, clFinsh, clReceive, ivFoot);
    }
    // getResourceName turns the int id into its package:type/name form for the message; an id
    // unknown to the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
