/*
 * Binds a ConstraintLayout screen made of a header, an action image, a data list and four text
 * views. Callers use inflate for a new tree or bind for an existing one. Either way bind resolves
 * all seven ids in a fixed order and builds the holder only if every one is found. When one is
 * missing, the NullPointerException names the first missing id in that order, and the views found
 * before it are dropped.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class FragmentWealthTelegraphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clHeader is a nested ConstraintLayout looked up by id, separate from the root that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvImportant;

  @NonNull
  public final TextView tvToday;

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private FragmentWealthTelegraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView ivAction,
      @NonNull RecyclerView rvData, @NonNull TextView tvAll, @NonNull TextView tvDate,
      @NonNull TextView tvImportant, @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivAction = ivAction;
    this.rvData = rvData;
    this.tvAll = tvAll;
    this.tvDate = tvDate;
    this.tvImportant = tvImportant;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWealthTelegraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWealthTelegraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built unattached even when a parent is given. For example, inflate(inflater,
    // container, false) gives a root with the container's layout params but leaves the container
    // unchanged.
    View root = inflater.inflate(R.layout.fragment_wealth_telegraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWealthTelegraphBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the same order as the fields. If both tv_all and tv_date are absent, the
      // break happens at tv_all and the message names it.
      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.iv_action;
      // findChildViewById is generic, so a view with this id but of another class fails with
      // ClassCastException at this assignment rather than with the missing-id message.
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_important;
      TextView tvImportant = ViewBindings.findChildViewById(rootView, id);
      if (tvImportant == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all seven views exist.
      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      // The cast needs the inflated layout's root to be a ConstraintLayout.
      return new FragmentWealthTelegraphBinding((ConstraintLayout) rootView, clHeader, ivAction,
          rvData, tvAll, tvDate, tvImportant, tvToday);
    }
    // The message is built from the id left by the lookup that broke out, never from a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
