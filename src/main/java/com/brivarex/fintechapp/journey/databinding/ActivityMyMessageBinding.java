/*
 * Holds the views of the message screen, whose top element is a ConstraintLayout. bind takes that
 * root as contentLayout, then looks up eleven children by id in a fixed order. It returns a
 * complete holder only if every child is found and otherwise throws with the name of the first
 * missing id. The children include a Toolbar, a RecyclerView, a constraint Group, four ImageViews
 * and three TextViews. inflate builds the tree from the layout resource and hands it to bind.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivityMyMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, so the two fields are interchangeable and getRoot returns it too.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout clOpenMessage;

  /**
   * A constraint Group only drives the visibility of the views it references; it has no children
   * of its own.
   */
  @NonNull
  public final Group groupPermission;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLoudspeaker;

  @NonNull
  public final RecyclerView rvMsg;

  /**
   * Typed as the AndroidX Toolbar; a platform Toolbar under this id would fail the assignment in
   * bind.
   */
  @NonNull
  public final Toolbar toolbarRoot;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvOpenPermission;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so every instance has passed the lookups in bind.
   */
  private ActivityMyMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout clOpenMessage,
      @NonNull Group groupPermission, @NonNull ImageView ivArrow, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull ImageView ivLoudspeaker, @NonNull RecyclerView rvMsg,
      @NonNull Toolbar toolbarRoot, @NonNull TextView tvClear, @NonNull TextView tvOpenPermission,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.clOpenMessage = clOpenMessage;
    this.groupPermission = groupPermission;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivLoudspeaker = ivLoudspeaker;
    this.rvMsg = rvMsg;
    this.toolbarRoot = toolbarRoot;
    this.tvClear = tvClear;
    this.tvOpenPermission = tvOpenPermission;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params, while attaching separately keeps
    // root as the layout's own ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_my_message, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMessageBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup so the error path can name it.
    int id;
    // Any null lookup breaks out to the error path; the return is reached only after all eleven
    // succeed.
    missingId: {
      // The root view itself doubles as the content layout
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The root is taken directly before any search, so a top element that is not a
      // ConstraintLayout throws ClassCastException before any lookup runs.
      id = R.id.cl_open_message;
      ConstraintLayout clOpenMessage = ViewBindings.findChildViewById(rootView, id);
      if (clOpenMessage == null) {
        break missingId;
      }

      id = R.id.group_permission;
      // Found like any other child view, since a Group is itself a view with an id.
      Group groupPermission = ViewBindings.findChildViewById(rootView, id);
      if (groupPermission == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_loudspeaker;
      ImageView ivLoudspeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivLoudspeaker == null) {
        break missingId;
      }

      id = R.id.rv_msg;
      RecyclerView rvMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvMsg == null) {
        break missingId;
      }

      id = R.id.toolbar_root;
      Toolbar toolbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRoot == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_open_permission;
      TextView tvOpenPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPermission == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside contentLayout, so both fields hold the same
      // view.
      return new ActivityMyMessageBinding((ConstraintLayout) rootView, contentLayout, clOpenMessage,
          groupPermission, ivArrow, ivBack, ivClose, ivLoudspeaker, rvMsg, toolbarRoot, tvClear,
          tvOpenPermission, tvTip);
    }
    // Turns the failing id into its resource name, e.g. com.brivarex.fintechapp.journey:id/tv_tip,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
